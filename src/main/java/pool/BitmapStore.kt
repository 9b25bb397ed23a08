/*
 * Maps Glide's BitmapPool calls onto five app-named methods through default methods, so
 * implementers write only those five.
 */
package pool

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * A bitmap pool under the app's member names, usable wherever Glide takes a BitmapPool: get and
 * getDirty create, put recycles, clearMemory clears. It keeps no size, like Glide's BitmapPoolAdapter.
 */
interface BitmapStore : BitmapPool {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap
    fun createSizedBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap
    fun recycleBitmap(bitmap: Bitmap)
    override fun trimMemory(level: Int)
    fun clearAll()

    /**
     * Zero maximum size and an ignored multiplier leave the pool advertising no capacity to Glide.
     */
    override fun getMaxSize(): Long = 0
    override fun setSizeMultiplier(sizeMultiplier: Float) {}
    override fun put(bitmap: Bitmap) = recycleBitmap(bitmap)
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = createBitmap(width, height, config)
    /**
     * Glide lets getDirty's bitmap hold stale pixels, so createSizedBitmap need not erase it.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap = createSizedBitmap(width, height, config)
    override fun clearMemory() = clearAll()
}
