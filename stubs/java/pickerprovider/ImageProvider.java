// Stand-in for the image picker library's ImageProvider (com.github.dhaval2404.imagepicker.constant.ImageProvider), which no registry serves.
package pickerprovider;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
