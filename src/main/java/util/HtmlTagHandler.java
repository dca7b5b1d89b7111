/*
 * Applies color and size spans for one custom tag name while Html.fromHtml builds its text. An
 * opening tag records where its text starts and reads its attributes into the map; the closing tag
 * spans from that start to the current end. startIndex and the map hold one open tag at a time, so
 * a nested tag of the same name replaces the outer one's state.
 */
package util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 处理 Html.fromHtml 里的自定义标签, 如 <myfont color=#999999 size='25px'>...</myfont>
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    private int startIndex;
    private final Map<String, String> attributes = new HashMap<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            startIndex = output.length();
            readAttributes(xmlReader);
        } else {
            int end = output.length();
            String color = attributes.get("color");
            String size = attributes.get("size");
            // A color that Color.parseColor rejects is dropped silently and the text keeps its
            // default color.
            if (color != null && color.length() > 0) {
                try {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException ignored) {
                }
            }
            if (size != null && size.length() > 0) {
                try {
                    // The px suffix is stripped and the rest read as whole pixels: '25px' gives
                    // AbsoluteSizeSpan(25), while '1.5em' fails to parse and gets no size span.
                    int px = Integer.parseInt(size.replace("px", "").trim());
                    output.setSpan(new AbsoluteSizeSpan(px), startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /** 解析器不把未知标签的属性交给 TagHandler, 只能从 XMLReader 里取出 */
    private void readAttributes(XMLReader xmlReader) {
        attributes.clear();
        try {
            // Reads the parser's private fields by reflection; if any step fails the exception is
            // swallowed and the map stays empty, so no span is applied.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element == null) {
                return;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            for (int i = 0; i < len; i++) {
                // The array holds five strings per attribute; index 1 of each group is the name
                // and index 4 the value, so attribute 2 reads data[11] and data[14].
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception ignored) {
        }
    }
}
