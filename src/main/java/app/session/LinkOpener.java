package app.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Helpers the screens share: opening a link outside the app, the list divider, and the descriptor
 * of a serializer that writes a value as one primitive.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    /** Opens the URL in the app the system picks for it (the browser for web links). */
    public static void openUrl(Fragment fragment, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        fragment.startActivity(intent);
    }

    /** Adds the vertical divider between the rows of a list. */
    public static void configureRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /** kotlinx.serialization's PrimitiveSerialDescriptor(serialName, kind) (the library's PrimitiveSerialDescriptor class). */
    public static kotlinx.serialization.internal.PrimitiveSerialDescriptor primitiveDescriptor(String serialName, PrimitiveKind kind) {
        return (kotlinx.serialization.internal.PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }
}
