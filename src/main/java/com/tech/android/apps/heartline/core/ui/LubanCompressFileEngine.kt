/*
 * Plugs image compression into the picture selector. The selected Uris go through Luban, which
 * skips empty paths and GIFs by filter and skips small files by its ignoreBy threshold. Each
 * compressed file's absolute path is reported to the selector's callback, keyed by its source.
 */
package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class LubanCompressFileEngine: CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // GIFs are passed through uncompressed
        Luban.with(context).load(source).ignoreBy(256).filter { path ->
            !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
        }.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            // A failure still reports the source, with a null result path, so the caller gets a
            // callback for that item as well as for successes.
            override fun onError(source: String?, e: Throwable?) {
                call?.onCallback(source, null)
            }
        }).launch()
    }
}
