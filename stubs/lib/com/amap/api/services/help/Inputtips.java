// Stand-in for AMap search SDK 6.9.2: the input-tips listener the app implements.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {
    public interface InputtipsListener { void onGetInputtips(List<Tip> tips, int rCode); }
}
