// Stand-in for NetEase NIM SDK signalling (not served by any registry here): observer registration for channel
// events, online one by one, or raised while nobody listened as one list.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

import java.util.ArrayList;

public interface SignallingServiceObserver {
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);

    void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register);
}
