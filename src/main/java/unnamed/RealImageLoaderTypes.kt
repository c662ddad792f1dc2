package unnamed

/** The default options of the image loader's requests. */
typealias DefaultsHolder = coil.request.DefaultRequestOptions

/** An HTTP address given to the image loader as data. */
typealias WebUrl = okhttp3.HttpUrl

/** Hears the stages of an image request. */
typealias RequestEvents = coil.EventListener

/** What an image request draws into. */
typealias ImageTarget = coil.target.Target

/** Decodes images with BitmapFactory. */
typealias BitmapDecoderFactory = coil.decode.BitmapFactoryDecoder.Factory
