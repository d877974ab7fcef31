// Stand-in for the story (novel) SDK's NovStory model; only the type that the beans name.
package com.bytedance.sdk.nov.api.model;

public class NovStory {
}
