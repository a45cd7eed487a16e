package com.tech.android.apps.heartline.core.model.data

/**
 * 鉴定结果
 * @param content json字符串
 * @param type 执行的动作对应的type: 1、提示: {title:'', body:''} 2、强制挂断（用户的操作行为非常的违规content:''） 3、添加涂层遮挡（某个行为可能违规）
 */
data class SnapshotAnalyzeResult(val content:String,val type:Int){
    /**
     * Matched against type by value; type 4 removes the mask that type 3 adds.
     */
    enum class ExecuteType(val value:Int,val desc:String){
        Tip(1,"提示"),
        ForceCallEnd(2,"强制挂断"),
        Mask(3,"添加蒙版遮挡"),
        CancelMask(4,"移除蒙版遮挡"),
    }
}
