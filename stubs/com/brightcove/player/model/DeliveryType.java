// Stand-in for the Brightcove player SDK's DeliveryType (not served here): the kinds of video source.
package com.brightcove.player.model;

public enum DeliveryType {
    MP4
}
