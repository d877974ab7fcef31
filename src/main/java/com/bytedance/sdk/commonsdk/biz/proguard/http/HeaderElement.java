/*
 * Parses and represents a header value of the form type/subtype followed by optional ;name=value
 * parameters, as in a media type. parse splits the text at the first ';', reads the type and
 * subtype on either side of '/', and then scans the rest with a small state machine for quotes and
 * backslash escapes. The constructor copies the parameters into a case-insensitive sorted map.
 * equals and hashCode compare that map together with type and subtype, ignoring case. toString
 * writes each parameter back out with its value in double quotes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import com.bytedance.sdk.commonsdk.biz.proguard.util.ListUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class HeaderElement {
    public final String type;
    public final String subtype;
    public final Map<String, String> parameters;

    /**
     * A null type or subtype becomes "*". Parameters are copied into a read-only map ordered by
     * key without regard to case, so later changes to the caller's map are not seen.
     */
    public HeaderElement(String type, String subtype, Map parameters) {
        this.type = type == null ? "*" : type;
        this.subtype = subtype == null ? "*" : subtype;
        if (parameters == null) {
            this.parameters = Collections.EMPTY_MAP;
        } else {
            TreeMap sorted = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            this.parameters = Collections.unmodifiableMap(sorted);
        }
    }

    public static HeaderElement parse(String value) {
        if (value == null) {
            throw new IllegalArgumentException("String value is null");
        }
        // Only the first ';' splits off the parameters. For "text/html; charset=utf-8" the main
        // part is "text/html" and paramText is "charset=utf-8".
        int separator = value.indexOf(";");
        String type = null;
        String paramText;
        if (separator > -1) {
            paramText = value.substring(separator + 1).trim();
            value = value.substring(0, separator);
        } else {
            paramText = null;
        }
        String[] parts = value.split("/");
        String subtype;
        // Only an exact, untrimmed "*" is accepted without a '/', and it becomes type and subtype
        // "*". Any other value must split into exactly two parts, so "text", "a/" and "a/b/c" all
        // throw.
        if (parts.length < 2 && value.equals("*")) {
            subtype = "*";
            type = "*";
        } else if (parts.length == 2) {
            type = parts[0].trim();
            subtype = parts[1].trim();
        } else {
            if (parts.length != 2) {
                throw new IllegalArgumentException("Error parsing string: ".concat(value));
            }
            subtype = null;
        }
        // An empty parameter text, as in "text/html;", gives an empty parameter map.
        if (paramText != null && paramText.length() > 0) {
            HashMap<String, String> params = new HashMap<>();
            int pos;
            for (int start = 0; start < paramText.length(); start = pos) {
                // Parameter name ends at the next '=' or ';', whichever comes first.
                pos = paramText.indexOf(61, start);
                int semicolon = paramText.indexOf(59, start);
                // A trailing name with neither sign after it takes the rest of the text.
                if (pos == -1 && semicolon == -1) {
                    pos = paramText.length();
                } else if (pos == -1 || semicolon != -1 && pos >= semicolon) {
                    pos = semicolon;
                }
                String name = paramText.substring(start, pos).trim();
                // Only '=' is skipped. When the name ended at ';', the value loop starts on that
                // ';' and stores an empty value, so "a;b=1" gives a="" and b="1".
                if (pos < paramText.length() && paramText.charAt(pos) == '=') {
                    pos++;
                }
                // Read the value, honouring quotes and backslash escapes, up to an unquoted ';'.
                StringBuilder builder = new StringBuilder(paramText.length() - pos);
                int escaped = 0;
                int quoted = 0;
                while (true) {
                    if (pos >= paramText.length()) {
                        // Values are trimmed after unquoting, so even spaces inside quotes at
                        // either end are dropped. A repeated name keeps its last value in this
                        // map.
                        params.put(name, builder.toString().trim());
                        break;
                    }
                    char current = paramText.charAt(pos);
                    // Quotes toggle quoted mode and are dropped, and a backslash makes the next
                    // character literal. So v="a;b\"c" yields a;b"c. Outside quotes, a ';' ends
                    // the value even right after a backslash. An unclosed quote runs to the end of
                    // the text.
                    if (current != '"') {
                        if (current == ';') {
                            if (quoted == 0) {
                                params.put(name, builder.toString().trim());
                                pos++;
                                break;
                            }
                            builder.append(current);
                            escaped = 0;
                        } else if (current != '\\') {
                            builder.append(current);
                            escaped = 0;
                        } else if (escaped == 0) {
                            escaped = 1;
                        } else {
                            builder.append(current);
                            escaped = 0;
                        }
                    } else if (escaped == 0) {
                        quoted ^= 1;
                    } else {
                        builder.append(current);
                        escaped = 0;
                    }
                    pos++;
                }
            }
            return new HeaderElement(type, subtype, params);
        }
        return new HeaderElement(type, subtype, Collections.EMPTY_MAP);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && HeaderElement.class == o.getClass()) {
            HeaderElement other = (HeaderElement)o;
            Map<String, String> own = this.parameters;
            Map<String, String> others = other.parameters;
            boolean same;
            if (own != null) {
                same = own.equals(others);
            } else {
                same = others == null;
            }

            if (!same) {
                return false;
            } else if (!this.subtype.equalsIgnoreCase(other.subtype)) {
                return false;
            } else if (!this.type.equalsIgnoreCase(other.type)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Type and subtype are lowercased here, so values that are equal ignoring case produce the
        // same hash.
        return (this.type.toLowerCase().hashCode() * 31 + this.subtype.toLowerCase().hashCode()) * 31 + (this.parameters != null ? this.parameters.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getType());
        builder.append("/");
        builder.append(this.subtype);
        Map<String, String> params = this.parameters;
        if (params != null || params.size() > 0) {
            Iterator keys = params.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                // Each parameter is written as ;name="value", in case-insensitive key order.
                ListUtils.appendAll(builder, ";", key, "=\"");
                builder.append(params.get(key));
                builder.append("\"");
            }
        }

        return builder.toString();
    }
}
