// Stand-in for NetEase NERtc (not served by any registry here): the beauty filters a level can be set for.
package com.netease.lava.nertc.sdk.video;

public enum NERtcBeautyEffectType {
    kNERtcBeautyWhiteTeeth,
    kNERtcBeautyLightEye,
    kNERtcBeautyWhiten,
    kNERtcBeautySmooth,
    kNERtcBeautySmallNose,
    kNERtcBeautyEyeDis,
    kNERtcBeautyEyeAngle,
    kNERtcBeautyMouth,
    kNERtcBeautyBigEye,
    kNERtcBeautySmallFace,
    kNERtcBeautyJaw,
    kNERtcBeautyThinFace,
    kNERtcBeautyFaceRuddy,
    kNERtcBeautyLongNose,
    kNERtcBeautyPhiltrum,
    kNERtcBeautyMouthAngle,
    kNERtcBeautyRoundEye,
    kNERtcBeautyEyeCorner,
    kNERtcBeautyVFace,
    kNERtcBeautyUnderJaw,
    kNERtcBeautyNarrowFace,
    kNERtcBeautyCheekBone,
    kNERtcBeautyFaceSharpen
}
