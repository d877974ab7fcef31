/*
 * Parses JSON from a reader with one JsonParserImpl that is created on first use and reused
 * afterwards. Before each parse, the reader is handed to that parser. SIMPLE_BUFFER_SIZE depends
 * only on whether the JSON_SMART_SIMPLE system property is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.json;

import com.bytedance.sdk.commonsdk.biz.proguard.parser.ParseOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.parser.ParserBase;

import java.io.InputStreamReader;

import net.minidev.json.parser.ParseException;

public final class SmartJsonParser {
    public static final int SIMPLE_BUFFER_SIZE;
    public final int bufferSize;
    public JsonParserDelegate delegate;
    public JsonParserImpl parser;

    public SmartJsonParser(int i) {
        this.bufferSize = i;
    }

    static {
        // When the property is set to any value this is 4032, and when it is unset it is -1.
        SIMPLE_BUFFER_SIZE = System.getProperty("JSON_SMART_SIMPLE") != null ? 4032 : -1;
    }

    public final Object parse(InputStreamReader inputStreamReader, ParseOptions parseOptions) throws ParseException {
        // Created once with the constructor's buffer size, so later calls reuse the same parser.
        if (this.parser == null) {
            this.parser = new JsonParserImpl(this.bufferSize);
        }
        JsonParserImpl jsonParserImpl = this.parser;
        jsonParserImpl.getClass();
        ParserBase base = parseOptions.base;
        // Replaces any reader left from an earlier call before parsing starts.
        jsonParserImpl.reader = inputStreamReader;
        return jsonParserImpl.parse(parseOptions);
    }
}
