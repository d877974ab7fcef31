/*
 * Maps an integer type to one Media3 container extractor factory and returns the extractors it
 * creates. Types 0 to 13 select empty, AMR, FLAC, FLV, Matroska, MP3, fragmented MP4, MP4, Ogg,
 * AC-3, AC-4, ADTS, PS and TS in that order. Any other value falls back to WAV.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media2;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class ExtractorFactory implements ExtractorsFactory {
    public final int type;

    public ExtractorFactory(int i) {
        this.type = i;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // The type is read on every call, and each call asks the library factory for a new array.
        switch (this.type) {
            case 0:
                // Type 0 yields an empty array, so no extractor can claim the input.
                return ExtractorsFactory.EMPTY.createExtractors();
            case 1:
                return AmrExtractor.FACTORY.createExtractors();
            case 2:
                return FlacExtractor.FACTORY.createExtractors();
            case 3:
                return FlvExtractor.FACTORY.createExtractors();
            case 4:
                return MatroskaExtractor.FACTORY.createExtractors();
            case 5:
                return Mp3Extractor.FACTORY.createExtractors();
            case 6:
                // Fragmented and plain MP4 use separate extractors; type 6 handles fragmented
                // files and type 7 plain ones.
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 7:
                return Mp4Extractor.FACTORY.createExtractors();
            case 8:
                return OggExtractor.FACTORY.createExtractors();
            case 9:
                return Ac3Extractor.FACTORY.createExtractors();
            case 10:
                return Ac4Extractor.FACTORY.createExtractors();
            case 11:
                return AdtsExtractor.FACTORY.createExtractors();
            case 12:
                return PsExtractor.FACTORY.createExtractors();
            case 13:
                return TsExtractor.FACTORY.createExtractors();
            default:
                // Any unlisted type, for example 14 or -1, lands here and yields the WAV
                // extractor.
                return WavExtractor.FACTORY.createExtractors();
        }
    }
}
