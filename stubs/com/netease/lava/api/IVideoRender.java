// Stand-in for NetEase NERtc (not served by any registry here): something remote or local video is drawn on.
// No frames exist in process, so nothing is drawn; the type only names a canvas.
package com.netease.lava.api;

public interface IVideoRender {
}
