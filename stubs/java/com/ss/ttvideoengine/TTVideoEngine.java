// Stand-in for the Volcengine video player engine. The app plays through its own player; this stand-in
// accepts the engine's calls and plays nothing.
package com.ss.ttvideoengine;

public class TTVideoEngine {
}
