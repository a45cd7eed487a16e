/*
 * Holds a fixed table of NERtc beauty effects, each bound to a preset strength. Every entry
 * carries the same type-and-level pair that NEEffect holds.
 */
package com.tech.android.apps.heartline.core.callkit.model

import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType

/**
 * Levels are Float fractions, from 0f up to 0.80f in this table. Declaration order sets each
 * entry's ordinal and the order in which values() lists them.
 */
enum class NEEffectEnum(val type: NERtcBeautyEffectType, val level: Float) {
    WHITETEETH(NERtcBeautyEffectType.kNERtcBeautyWhiteTeeth, 0.30f), //美白牙齿
    LIGHTEYE(NERtcBeautyEffectType.kNERtcBeautyLightEye, 0.60f), //亮眼
    WHITEN(NERtcBeautyEffectType.kNERtcBeautyWhiten, 0.80f), // 美白肤色
    SMOOTH(NERtcBeautyEffectType.kNERtcBeautySmooth, 0.65f), //磨皮
    SMALLNOSE(NERtcBeautyEffectType.kNERtcBeautySmallNose, 0.40f), //瘦鼻
    EYEDIS(NERtcBeautyEffectType.kNERtcBeautyEyeDis, 0.40f),//大眼间距
    EYEANGLE(NERtcBeautyEffectType.kNERtcBeautyEyeAngle, 0.50f), //大眼角度
    MOUTH(NERtcBeautyEffectType.kNERtcBeautyMouth, 0.80f), //大嘴
    BIGEYE(NERtcBeautyEffectType.kNERtcBeautyBigEye, 0.30f), // 大眼
    SMALLFACE(NERtcBeautyEffectType.kNERtcBeautySmallFace, 0.10f), //小脸
    JAW(NERtcBeautyEffectType.kNERtcBeautyJaw, 0.40f), // 下巴
    THINFACE(NERtcBeautyEffectType.kNERtcBeautyThinFace, 0.35f), //瘦脸
    FACERUDDY(NERtcBeautyEffectType.kNERtcBeautyFaceRuddy, 0.10f),
    /**
     * LONGNOSE and EYECORNER get a preset of 0, unlike the entries around them at 0.5 or 0.8.
     */
    LONGNOSE(NERtcBeautyEffectType.kNERtcBeautyLongNose, 0f),
    PHILTRUM(NERtcBeautyEffectType.kNERtcBeautyPhiltrum, 0.5f),
    MOUTHANGLE(NERtcBeautyEffectType.kNERtcBeautyMouthAngle, 0.5f),
    ROUNDEYE(NERtcBeautyEffectType.kNERtcBeautyRoundEye, 0.8f),
    EYECORNER(NERtcBeautyEffectType.kNERtcBeautyEyeCorner, 0f),

    /**
     * In this last group only FACESHARPEN has a nonzero preset. VFACE, UNDERJAW, NARROWFACE and
     * CHEEKBONE all start at 0.
     */
    VFACE(NERtcBeautyEffectType.kNERtcBeautyVFace, 0f), //V脸
    UNDERJAW(NERtcBeautyEffectType.kNERtcBeautyUnderJaw, 0.0f), //下颌
    NARROWFACE(NERtcBeautyEffectType.kNERtcBeautyNarrowFace, 0f), //窄脸
    CHEEKBONE(NERtcBeautyEffectType.kNERtcBeautyCheekBone, 0f), // 瘦颧弓
    FACESHARPEN(NERtcBeautyEffectType.kNERtcBeautyFaceSharpen, 0.1f), //锐化
}
