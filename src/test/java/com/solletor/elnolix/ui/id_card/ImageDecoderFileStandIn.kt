package com.solletor.elnolix.ui.id_card

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric's ImageDecoder (legacy graphics) decodes streams and byte arrays but not the file descriptor
 * ImageView.setImageURI(file://...) hands it on SDK 35 (nCreate(FileDescriptor, long, boolean, Source) is
 * not shadowed: a null decoder, NullPointerException). This reads the file as the stream form does.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class ImageDecoderFileStandIn : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder? =
            ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(8192), src)
    }
}
