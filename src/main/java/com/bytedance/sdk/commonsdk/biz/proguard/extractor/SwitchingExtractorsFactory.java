/*
 * Builds the Media3 extractors for one container format chosen by an integer code. The same
 * subtitle parser factory is passed to whichever extractor factory is picked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.extractor;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class SwitchingExtractorsFactory implements ExtractorsFactory {
    /**
     * Set once at construction, so one instance always yields the same kind of extractor.
     */
    public final int extractorType;
    public final SubtitleParser.Factory subtitleParserFactory;

    public SwitchingExtractorsFactory(SubtitleParser.Factory subtitleParserFactory, int extractorType) {
        this.extractorType = extractorType;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new factory and extractor array from the stored code: 0 gives
        // Matroska, 1 fragmented MP4 and 2 plain MP4. Any other value, including a negative one,
        // falls through to the TS extractor.
        int i = this.extractorType;
        SubtitleParser.Factory subtitleParserFactory = this.subtitleParserFactory;
        switch (i) {
            case 0:
                return MatroskaExtractor.newFactory(subtitleParserFactory).createExtractors();
            case 1:
                return FragmentedMp4Extractor.newFactory(subtitleParserFactory).createExtractors();
            case 2:
                return Mp4Extractor.newFactory(subtitleParserFactory).createExtractors();
            default:
                return TsExtractor.newFactory(subtitleParserFactory).createExtractors();
        }
    }
}
