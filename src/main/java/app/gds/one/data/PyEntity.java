/*
 * Contract for objects that supply a non-null pinyin string.
 */
package app.gds.one.data;

import android.support.annotation.NonNull;

public interface PyEntity {

    @NonNull
    String getPinyin();
}
