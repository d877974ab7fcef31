// Stand-in for the short-drama SDK's lock state of one episode.
package com.bytedance.sdk.djx.model;

public class DJXEpisodeStatus {
}
