/*
 * Describes a cache of font data keyed by string: a name map, lists of FontItem, weakly held
 * Typeface objects, and Compose FontFamily values built with a Context. Typefaces sit behind
 * WeakReference, so callers must handle get() returning null once a typeface is collected.
 */
package app.font.item;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontFamily;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public interface FontCache {
    @NonNull
    Map<String, String> getNameMap();

    @NonNull
    Map<String, FontFamily> getFonts(@NonNull Context context);

    /**
     * The wildcard value type lets callers pass maps whose values are WeakReference subclasses.
     */
    void setTypefaces(@NonNull Map<String, ? extends WeakReference<Typeface>> typefaces);

    void setFontItems(@NonNull Map<String, ? extends List<FontItem>> fontItems);

    void setNameMap(@NonNull Map<String, String> nameMap);

    @NonNull
    Map<String, List<FontItem>> getFontItems();

    @NonNull
    Map<String, WeakReference<Typeface>> getTypefaces();
}
