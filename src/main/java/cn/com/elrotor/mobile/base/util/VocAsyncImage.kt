/*
 * Renders an image in Compose from whatever model the caller passes, choosing between a plain
 * Image and a Coil AsyncImage and, when asked, showing a placeholder while the image loads.
 * VocAsyncImage routes each call: image vectors and non-GIF resource ids are drawn directly, and
 * everything else goes through the shared imageLoader. On the placeholder path it uses either a
 * scaled default placeholder, with an optional blurred cover, or a Drawable placeholder taken from
 * defaultPlaceholderDrawable or the placeholderMap cache. The top-level values read
 * BaseApplication.INSTANCE when first touched, so that instance must be set before any of them, or
 * VocAsyncImage, is used.
 */
package cn.com.elrotor.mobile.base.util

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.base.application.BaseApplication
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * 全局通用的占位图
 */
val defaultPlaceholderDrawable = ContextCompat
    .getDrawable(BaseApplication.INSTANCE!!.applicationContext, R.drawable.default_pic)

/**
 * 记忆化占位图Drawable
 *
 * Key: drawable id
 * Value: Drawable
 */
val placeholderMap = hashMapOf<Int, Drawable>()

/**
 * Single loader shared by every AsyncImage call in this file, so decoder setup and Coil's caches
 * are built once rather than per image.
 */
val imageLoader = ImageLoader.Builder(BaseApplication.INSTANCE!!.applicationContext)
    .apply {
        components {
            // Animated images need a platform-specific decoder: ImageDecoder only exists from API
            // 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                // Below API 28, GifDecoder is the fallback for animated GIFs.
                add(GifDecoder.Factory())
            }
        }
    }
    .build()

/**
 * 只在api 31以上起作用
 */
@Composable
fun BlurCoverComposable(modifier: Modifier, painter: AsyncImagePainter) {
    // The blur modifier only takes effect on Android 12 (API 31) and above, so older versions get
    // no cover at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Cropped to fill the parent Box and blurred by 25dp, so it works as a soft backdrop
        // behind the real image drawn later in the same Box.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .blur(25.dp)
            ,
            painter = painter, contentDescription = null,contentScale = ContentScale.Crop
        )
    } else {
        // On older versions an empty transparent Box keeps the layout slot without drawing
        // anything.
        Box(
            modifier = modifier.background(Color.Transparent)
        )
    }
}

/**
 *
 * 此组合函数会根据参数的不同, 堆用户体验/性能 进行一些优化。
 *
 * @param model 如果model传递的是 imageVector，那么直接使用Image组合函数
 * @param modifier   props
 * @param placeHolderId 占位图id
 * @param isNeedPlaceHolder 是否需要占位图
 * @param pictureSize 使用默认占位图时生效，0.6  0.45  0.3 相对应"大图"、"中图"、"小图"的占位图大小
 * @param isNeedBlur 使用默认占位图时生效，模糊处理。🌟注意 android 12+ 的版本才有效。
 * @param isGif 为 true 时 Int 类型的 model 也通过 AsyncImage 加载
 *
 */
@Composable
fun VocAsyncImage(
    model: Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    placeHolderId: Int = R.drawable.default_pic,
    isNeedPlaceHolder: Boolean = false,
    pictureSize: PICTURE_SIZE = PICTURE_SIZE.MIDDLE,
    isNeedBlur: Boolean = false,
    isGif: Boolean = false
) {
    // Branch order matters. An Int with isGif set skips the resource branch and is loaded by Coil
    // instead. When isNeedPlaceHolder is false, placeHolderId, pictureSize and isNeedBlur are
    // ignored.
    when {
        /**
         * 如果model传递的是 imageVector，那么直接使用Image组合函数
         */
        (model is ImageVector) -> Image(
            imageVector = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
        /**
         * 如果model传递的是 int类型（不是gif图就加载本地图片），那么直接使用Image组合函数
         */
        (model is Int && !isGif) -> Image(
            painter = painterResource(model),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
        /**
         * 是否需要占位图
         */
        !isNeedPlaceHolder -> {
            // The transform argument is nullable here, but AsyncImage needs a non-null one, so
            // null falls back to DefaultTransform.
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = modifier,
                transform = transform ?: AsyncImagePainter.DefaultTransform,
                onState = onState,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality
            )
        }
        else -> {
            // The scaled default placeholder is used only when the app flag is on and the caller
            // kept the default id. Any custom id goes to the Drawable branch even with the flag
            // on.
            if (BaseApplication.sIsUseSvgDefault && placeHolderId == R.drawable.default_pic) {
                // Remembered without keys, so once the first Success sets it, it stays true for
                // this call site.
                val isLoadingFinished = remember { mutableStateOf(false) }
                // The placeholder keeps a 160:67 width-to-height ratio scaled by size. For
                // example, MIDDLE gives height 67 × 0.45 = 30.15 → 30 and width 160 × 0.45 = 72,
                // both passed through dimenDp().
                val imageDefaultScale = when (pictureSize) {
                    // BIG gives 160 × 0.6 = 96 wide and 67 × 0.6 = 40.2 → 40 high.
                    PICTURE_SIZE.BIG -> 0.6f
                    // Every size other than BIG and MIDDLE uses 0.3, e.g. 48 × 20.
                    PICTURE_SIZE.MIDDLE -> 0.45f
                    else -> 0.3f
                }
                // The light grey fill shows only until the image succeeds. After that, the
                // caller's modifier is used alone.
                Box(
                    modifier = if (isLoadingFinished.value) modifier else modifier
                        .background(Color(0xfff9faf9)),
                    contentAlignment = Alignment.Center
                ) {
                    // Only Success hides the placeholder, so during loading and after an error the
                    // centred placeholder stays visible.
                    if (!isLoadingFinished.value) {
                        Image(
                            painter = painterResource(BaseApplication.INSTANCE!!.imageDefaultPlaceHolderResourceId),
                            contentDescription = contentDescription,
                            modifier = Modifier
                                .height(dimenDp((67 * imageDefaultScale).toInt()))
                                .width(dimenDp((160 * imageDefaultScale).toInt())),
                            contentScale = contentScale
                        )
                    }

                    // Box children draw in order, so the blur sits above the placeholder and below
                    // the AsyncImage. It uses its own painter, separate from AsyncImage's request.
                    if (isNeedBlur) {
                        BlurCoverComposable(
                            Modifier.fillMaxSize(), rememberAsyncImagePainter(model)
                        )
                    }
                    // Drawn last, so the loaded image covers the placeholder and blur. onState is
                    // wrapped to flip the flag, then every state is still forwarded to the caller.
                    AsyncImage(
                        model = model,
                        contentDescription = contentDescription,
                        imageLoader = imageLoader,
                        modifier = modifier,
                        transform = transform ?: AsyncImagePainter.DefaultTransform,
                        onState = {
                            if (it is AsyncImagePainter.State.Success) {
                                isLoadingFinished.value = true
                            }
                            onState?.invoke(it)
                        },
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                        filterQuality = filterQuality
                    )
                }
            } else {
                // The default id reuses the app-wide drawable. Other ids are loaded once through
                // LocalContext and cached by id in placeholderMap, so later calls share the same
                // Drawable instance. The !! throws if the id does not resolve.
                val placeholderDrawable: Drawable? = if (placeHolderId == R.drawable.default_pic) {
                    defaultPlaceholderDrawable
                } else {
                    placeholderMap[placeHolderId] ?: ContextCompat
                        .getDrawable(LocalContext.current, placeHolderId)!!.also {
                            placeholderMap[placeHolderId] = it
                        }
                }
                /***
                 * present the loading state and error state
                 */
                val placeholderPainter = rememberAsyncImagePainter(placeholderDrawable)
                // One painter serves as both the loading placeholder and the error image. The
                // caller's onState receives the loading, success and error callbacks alike.
                AsyncImage(
                    model = model,
                    contentDescription = contentDescription,
                    imageLoader = imageLoader,
                    modifier = modifier,
                    placeholder = placeholderPainter,
                    error = placeholderPainter,
                    onLoading = onState,
                    onSuccess = onState,
                    onError = onState,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    filterQuality = filterQuality
                )
            }
        }
    }
}
