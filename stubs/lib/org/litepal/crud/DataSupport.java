// Stand-in for LitePal: base class of persisted beans (only extended here, never stored).
package org.litepal.crud;

public class DataSupport {
}
