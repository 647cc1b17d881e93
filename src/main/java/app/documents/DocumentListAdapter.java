/*
 * Shows one document folder's contents as a list of rows, with subfolders first and then files.
 * The two submit methods wrap their model objects in FolderItem or FileItem and store them in the
 * folders or files field. Each then rebuilds one combined list from both fields, so either half
 * can be replaced without losing the other. h inflates a row layout and wraps it in a
 * DocumentViewHolder. f fills a row with a title, a size line for files and an icon chosen from
 * the file extension or the folder's isActivityFolder flag, then attaches a click listener that
 * carries the item.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;
import A3.u_2;

import W3.u0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.absence.list.ClickListener;
import app.databinding.DocumentItemBinding;
import app.navigation.AbsenceEntryDiffCallback;

import com.solletor.elnolix.lectiokit.model.Document;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;

import java.util.ArrayList;
import java.util.List;

import I5.t_2;

import java.util.Locale;

import z0.E_2;
import z0.g0_2;

public final class DocumentListAdapter extends E_2 {
    public final kotlin.jvm.functions.Function1 listener;
    /**
     * The wrapped subfolders and files are kept apart so each submit call replaces only its own
     * half. Both start as the same list object assigned in the constructor.
     */
    public List folders;
    public List files;

    public DocumentListAdapter(kotlin.jvm.functions.Function1 onNavigate) {
        super(new AbsenceEntryDiffCallback(5));
        this.listener = onNavigate;
        o();
        List emptyList = t_2.p;
        this.folders = emptyList;
        this.files = emptyList;
    }

    /** The shown folder's subfolders, listed before its files. */
    public final void submitFolderList(List<DocumentFolder> folderList) {
        // The list is sized to the input, so an empty folderList gives an empty folder half and
        // the combined list then holds only files.
        ArrayList folderItems = new ArrayList(folderList.size());
        for (DocumentFolder folder : folderList) {
            folderItems.add(new FolderItem(folder));
        }
        this.folders = folderItems;
        submitAll();
    }

    /** The shown folder's files, listed after its subfolders. */
    public final void submitDocumentList(List<Document> documentList) {
        ArrayList fileItems = new ArrayList(documentList.size());
        for (Document document : documentList) {
            fileItems.add(new FileItem(document));
        }
        this.files = fileItems;
        submitAll();
    }

    private void submitAll() {
        // Folders are copied first so they always come before files: with 2 folders and 3 files,
        // positions 0–1 are folders and 2–4 are files.
        ArrayList items = new ArrayList(this.folders);
        items.addAll(this.files);
        q(items);
    }

	@Override
    public final void f(g0_2 holder, int position) {
        DocumentViewHolder query = (DocumentViewHolder) holder;
        DocumentFolderEntry item = (DocumentFolderEntry) p(position);
        Intrinsics.checkNotNull(item);
		
        DocumentItemBinding documentItemBinding = query.binding;
        TextView title = (TextView) documentItemBinding.title;
        
		boolean isFile = item instanceof FileItem;
		String titleText;
		if (isFile) {
			titleText = ((FileItem) item).document.documentFile.title;
		} else if (item instanceof FolderItem) {
			titleText = ((FolderItem) item).folder.folderName;
		} else {
			// Any entry type other than FileItem or FolderItem ends binding with an exception.
			throw new u_2();
		}
		title.setText(titleText);

        TextView size = (TextView) documentItemBinding.size;
        View view = query.a;
		int icon;

        if (isFile) {
            size.setVisibility(0);
            FileItem fileItem = (FileItem) item;
            Context context = view.getContext();
            Document document = fileItem.document;
            String fileSizeText = Formatter.formatShortFileSize(context, document.documentSize);
            String documentModule = document.documentModule;
            // The size line is the module name if present, else the last edit timestamp when both
            // author and timestamp are non-null, else just the size; a module of "Math" gives
            // "Math, " followed by the formatted size.
            String sizeText = fileSizeText;
            if (documentModule != null) {
                sizeText = documentModule + ", " + fileSizeText;
            } else if (document.latestEditAuthor != null) {
                String timestamp = document.latestEditTimestamp;
                if (timestamp != null) {
                    sizeText = timestamp + ", " + fileSizeText;
                }
            }
            size.setText(sizeText);
			
            String documentName = document.documentFile.title;
			// This icon is also kept when d0 returns -1 and no extension is read.
			icon = 2131165353;
			
            int dotIndex = d6.j_2.d0(6, documentName, ".");
            if (dotIndex != -1) {
                // For "notes.pdf" with the dot at index 5, this yields "pdf", which becomes "PDF"
                // after upper-casing.
                String extension = documentName.substring(dotIndex + 1);
                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                // Locale.ROOT makes the upper-casing independent of the device language, so the
                // case labels match on every locale.
                String upperCase = extension.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Icon chosen by file extension; unknown extensions keep the generic icon
                switch (upperCase) {
					case "ZIP" :
					case "RAR" :
					case "GZ" :
						icon = 2131165354;
						break;
					case "JPG" :
					case "JPEG" :
					case "PNG" :
					case "SVG" :
					case "GIF" :
					case "BMP" :
					case "PSD" :
					case "TIFF" :
						icon = 2131165356;
						break;
					case "PDF" :
						icon = 2131165357;
						break;
					case "DOC" :
					case "DOCX" :
					case "ODT" :
					case "FODT" :
					case "TXT" :
					case "RTF" :
						icon = 2131165360;
						break;
					case "XLS" :
					case "XLSX" :
					case "ODS" :
					case "FODS" :
						icon = 2131165359;
						break;
					case "PPT" :
					case "PPTX" :
					case "ODP" :
					case "FODP" :
						icon = 2131165358;
						break;
					case "MP3" :
					case "M4A" :
					case "WAV" :
					case "AAC" :
					case "ALAC" :
					case "OGG" :
						icon = 2131165355;
						break;
					case "MP4" :
					case "MOV" : 
					case "M4P" :
						icon = 2131165361;
						break;
                }
				
            }
        } else {
            if (!(item instanceof FolderItem)) {
                throw new u_2();
            }
            // Folder rows hide the size line with 8 (View.GONE), so it takes no space.
            size.setVisibility(8);
			icon = ((FolderItem) item).folder.isActivityFolder ? 2131165401 : 2131165364;
        }
        Context context2 = view.getContext();
        Drawable drawable = context2.getDrawable(icon);
        ((ImageView) documentItemBinding.icon).setImageDrawable(drawable);
		
        // A new listener is set on every bind, replacing any earlier one on this row view, and it
        // carries the bound item.
        view.setOnClickListener(new ClickListener(this, 10, item));
    }

    @Override
    public final g0_2 h(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DocumentViewHolder.Companion.getClass();
        // attachToRoot is false, so the row is not added to the parent here.
        View inflate = from.inflate(2131427432, viewGroup, false);

        // Each required child is looked up in turn. i2 holds the ID being checked, so if a lookup
        // yields null the error message names exactly that ID.
        int i2 = 2131231037;
        ImageView imageView = (ImageView) u0.h(inflate, i2);
        if (imageView != null) {
            i2 = 2131231038;
            TextView textView = (TextView) u0.h(inflate, i2);
            if (textView != null) {
                i2 = 2131231039;
                TextView textView2 = (TextView) u0.h(inflate, i2);
                if (textView2 != null) {
					// The root is cast to LinearLayout, so the layout's root view must be one.
					DocumentItemBinding documentItemBinding = new DocumentItemBinding((LinearLayout) inflate, imageView, textView, textView2);
					return new DocumentViewHolder(documentItemBinding);
                }
            }
        }

        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
