/*
 * Turns image request data into another form, with the branch fixed per instance by mapperType.
 * map does no type checks, so data must match the branch or the cast fails. Branches return null
 * for input they don't handle, and any throwable is rethrown unchanged through sneakyThrow.
 */
package image.uri;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import coil.request.Options;

import x1.e_2;

// Maps one kind of data to another, the kind chosen by mapperType (Coil's mappers, R8-merged: 0 byte
// array, 1 file URI, 2 OkHttp HttpUrl, 3 resource id, 4 android.resource URI, else String)
public final class ResourceUriLoader {

    public final int mapperType;

    public ResourceUriLoader(int mapperType) {
        this.mapperType = mapperType;
    }

    public final Object map(Object data, Options options) {
        try {
            switch (this.mapperType) {
                case 0:
                    // wrap shares the array instead of copying it, so later writes to the array
                    // show through the buffer.
                    return ByteBuffer.wrap((byte[]) data);
                case 1:
                    {
                        Uri uri = (Uri) data;
                        // When e_2.d(uri) is true, nothing is mapped and null is returned.
                        boolean unsupported = e_2.d(uri);
                        File file = null;
                        if (!unsupported) {
                            String scheme = uri.getScheme();
                            // Only scheme-less or file URIs go on. Content, http and every other
                            // scheme give null.
                            if (scheme == null || scheme.equals("file")) {
                                String path = uri.getPath();
                                if (d6.j_2.p0(path == null ? "" : path, '/')
                                        && (String) I5.j_2.Q(uri.getPathSegments()) != null) {
                                    // A file URI maps to its path alone, while a scheme-less one
                                    // builds the File from the whole string form.
                                    if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                        String filePath = uri.getPath();
                                        if (filePath != null) {
                                            file = new File(filePath);
                                        }
                                    } else {
                                        file = new File(uri.toString());
                                    }
                                }
                            }
                        }
                        return file;
                    }
                case 2:
                    return ((okhttp3.HttpUrl) data).toString();
                case 3:
                    {
                        Context context = options.getContext();
                        int resId = ((Number) data).intValue();
                        try {
                            // An unknown id throws NotFoundException, which is caught below, so
                            // invalid ids map to null instead of failing.
                            if (context.getResources().getResourceEntryName(resId) == null) {
                                return null;
                            }
                        } catch (Resources.NotFoundException e) {
                            return null;
                        }
                        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                    }
                case 4:
                    {
                        Uri uri = (Uri) data;
                        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                            String authority = uri.getAuthority();
                            if (authority != null && !d6.j_2.b0(authority)
                                    && ((Collection) uri.getPathSegments()).size() == 2) {
                                String packageName = uri.getAuthority();
                                if (packageName == null) {
                                    packageName = "";
                                }
                                // Looks up the named package's resources. This throws
                                // NameNotFoundException if that package is not installed, and the
                                // exception passes through sneakyThrow.
                                Resources resourcesForApplication = options.getContext().getPackageManager()
                                        .getResourcesForApplication(packageName);
                                List<String> pathSegments = uri.getPathSegments();
                                String type = pathSegments.get(0);
                                int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), type,
                                        packageName);
                                // getIdentifier returns 0 when no such resource exists, and that
                                // is treated as an error instead of a null result.
                                if (identifier == 0) {
                                    String message = "Invalid android.resource URI: " + uri;
                                    throw new IllegalStateException(message.toString());
                                }
                                return Uri.parse("android.resource://" + packageName + "/" + identifier);
                            }
                        }
                        return null;
                    }
                default:
                    return Uri.parse((String) data);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
