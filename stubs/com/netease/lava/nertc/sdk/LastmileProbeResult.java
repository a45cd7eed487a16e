// Stand-in for NetEase NERtc (not served by any registry here): a network probe report. No probe runs in
// process; the type is what the app's callback takes.
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
}
