/*
 * Shows an ID card screen built from an IdCardViewModel and lets the user upload a new photo.
 * onCreateView looks up every required child of the inflated layout, packs them into an
 * IdCardBinding, and stores that in the binding field. onViewCreated, onActivityResult and the
 * menu read this field until onDestroyView clears it. onViewCreated fills the rows by user role,
 * tints them, loads the logo, observes view-model state and may start a barcode bitmap load. The
 * upload menu item opens an image picker, and onActivityResult displays the picked image and
 * launches an upload coroutine on the fragment's lifecycle scope.
 */
package com.solletor.elnolix.ui.id_card;

import kotlin.jvm.internal.Intrinsics;
import errors.NoMatchingBranchException;

import pickerdialog.CancelButtonListener;
import pickerdialog.DialogClosedListener;
import pickerdialog.DialogDismissListener;
import pickerdialog.ProviderClickListener;

import arrays.ArrayUtils;

import app.session.ActivityUtils;
import app.session.ServiceHolder;
import app.session.ActivityViewModelStoreSupplier;
import app.session.ViewModelFactorySupplier;

import databinding.IdCardBinding;
import databinding.ItemInfoBinding;

import lists.ListCopier;

import kotlin.reflect.KClass;
import reflect.support.Reflection;

import androidx.viewbinding.ViewBindings;

import app.activity.ClickHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import imageloader.ImageLoaderBuilder;

import imageloadercore.ComponentRegistry;
import imageloadercore.ImageLoader;

import coroutines.Builders;
import coroutines.Dispatchers;

import app.idcard.IdCardBitmapLoader;
import idcard.IdCardFragmentLambda;
import app.idcard.IdCardUploadCoroutine;
import app.idcard.IdCardViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import imagedecoders.ImageDecoderFactory;

import pickercallbacks.ProgressBarBinding;

import dialogs.AlertDialogBuilder;

import alertdialogs.AppAlertDialog;
import alertdialogs.DialogParams;

import imagepicker.ImagePickerBuilder;

import pickerprovider.ImageProvider;

import app.session.FunctionObserver;

import scheduling.SchedulerDispatcher;

import maindispatch.MainDispatcherHolder;

import imagerequests.ImageRequestBuilder;

import coil.target.ImageViewTarget;

import imagetransitions.CompressionConfig;

public final class IdCardFragment extends Fragment {
    /**
     * Set only by onCreateView and cleared in onDestroyView, so it is null outside the view's
     * lifetime; every read goes through checkNotNull, which throws if the fragment touches it
     * while no view exists.
     */
    public IdCardBinding binding;
    /**
     * Combines the view-model class with the three suppliers built in the constructor;
     * getViewModel reads its value on every call instead of keeping a local copy.
     */
    public final ServiceHolder viewModelDelegate;

    /**
     * Only wires the delegate here; the two store suppliers receive the same fragment and differ
     * only by the trailing 0 or 1, and the factory supplier wraps an IdCardFragmentLambda with
     * selector 0.
     */
    public IdCardFragment() {
        IdCardFragmentLambda factoryProducer = new IdCardFragmentLambda(this, 0);
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this, factoryProducer, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(IdCardViewModel.class);
        ActivityViewModelStoreSupplier storeSupplier = new ActivityViewModelStoreSupplier(this, 0);
        ActivityViewModelStoreSupplier extrasSupplier = new ActivityViewModelStoreSupplier(this, 1);
        this.viewModelDelegate = new ServiceHolder(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    /**
     * The cast requires the delegate to yield an IdCardViewModel; callers in this class call it
     * again for each field they read.
     */
    public final IdCardViewModel getViewModel() {
        return (IdCardViewModel) viewModelDelegate.getValue();
    }

    // Shows the picked image and uploads it, or reports a picker error.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A null intent or an intent without data gives a null URI, which checkNotNull turns
            // into an exception, so an OK result is expected to carry a URI.
            Uri fileUri = data != null ? data.getData() : null;
            Intrinsics.checkNotNull(fileUri);
            IdCardBinding idCardBinding = this.binding;
            Intrinsics.checkNotNull(idCardBinding);
            ((ImageView) idCardBinding.photoImage).setImageURI(fileUri);
            // The upload file is made from the URI's path alone; a URI with a null path throws at
            // the next check before anything is launched.
            String path = fileUri.getPath();
            Intrinsics.checkNotNull(path);
            File imageFile = new File(path);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            IdCardUploadCoroutine coroutine = new IdCardUploadCoroutine(this, imageFile, null);
            // The upload runs on the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed, not merely when its view is.
            Builders.launch(lifecycleScope, null, null, coroutine, 3);
        } else if (resultCode == 64) {
            String errorMessage = getString(2131886307);
            ActivityUtils.showError(this, new Exception(errorMessage));
        }
    }

    // Shows a value in an info row and hides the row's root when the value is null.
    public static void showStatus(ItemInfoBinding itemInfoBinding, String value) {
        // The value text is shown and the loading view hidden even for null; only the root depends
        // on the value, e.g. null gives 8 (GONE) and removes the whole row, a string gives 0
        // (VISIBLE).
        itemInfoBinding.value.setText(value);
        itemInfoBinding.value.setVisibility(0);
        itemInfoBinding.loadingView.setVisibility(8);
        int visibility = value != null ? 0 : 8;
        itemInfoBinding.root.setVisibility(visibility);
    }

    // Inflates the menu and shows the upload item only when the card configuration allows it
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131558406, menu);
        // The visibility comes from the card configuration on each inflation;
        // onOptionsItemSelected matches the same item id to start the picker.
        menu.findItem(2131230851).setVisible(getViewModel().idCardConfig.allowProfilePictureUpload);
    }

    /**
     * Checks each required child in a fixed order, and id always holds the id being checked, so
     * the first missing view is the one named in the exception. Some lookups are only tested for
     * presence and not kept, while the three info rows are wrapped with ItemInfoBinding.bind.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131427402, container, false);
        int id = 2131230924;
        if (((LinearLayout) ViewBindings.findChildViewById(root, 2131230924)) != null) {
            id = 2131231131;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131231131)) != null) {
                id = 2131231132;
                View formGroupView = ViewBindings.findChildViewById(root, 2131231132);
                if (formGroupView != null) {
                    ItemInfoBinding firstItem = ItemInfoBinding.bind(formGroupView);
                    View secondFormGroup = ViewBindings.findChildViewById(root, 2131231133);
                    if (secondFormGroup != null) {
                        ItemInfoBinding secondItem = ItemInfoBinding.bind(secondFormGroup);
                        View fourthFormGroup = ViewBindings.findChildViewById(root, 2131231134);
                        if (fourthFormGroup != null) {
                            ItemInfoBinding fourthItem = ItemInfoBinding.bind(fourthFormGroup);
                            id = 2131231135;
                            // Despite the local names, the views found from here on are stored
                            // under the binding fields assigned below, e.g. this one becomes
                            // cardImage and userIdBox becomes photoImage.
                            ImageView expirationDateView = (ImageView) ViewBindings.findChildViewById(root, 2131231135);
                            if (expirationDateView != null) {
                                id = 2131231136;
                                CardView idImageView = (CardView) ViewBindings.findChildViewById(root, 2131231136);
                                if (idImageView != null) {
                                    id = 2131231137;
                                    if (((LinearLayout) ViewBindings.findChildViewById(root, 2131231137)) != null) {
                                        // The inflated root is itself the returned view; this cast
                                        // throws if the layout's root is not a ConstraintLayout.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                        id = 2131231139;
                                        TextView scannerButtonView = (TextView) ViewBindings.findChildViewById(root, 2131231139);
                                        if (scannerButtonView != null) {
                                            id = 2131231140;
                                            LinearLayout infoLayoutView = (LinearLayout) ViewBindings.findChildViewById(root, 2131231140);
                                            if (infoLayoutView != null) {
                                                id = 2131231141;
                                                ImageView fileUploadingView = (ImageView) ViewBindings.findChildViewById(root, 2131231141);
                                                if (fileUploadingView != null) {
                                                    id = 2131231142;
                                                    TextView expirationDateText = (TextView) ViewBindings.findChildViewById(root, 2131231142);
                                                    if (expirationDateText != null) {
                                                        id = 2131231143;
                                                        ImageView userIdBox = (ImageView) ViewBindings.findChildViewById(root, 2131231143);
                                                        if (userIdBox != null) {
                                                            id = 2131231144;
                                                            if (((CardView) ViewBindings.findChildViewById(root, 2131231144)) != null) {
                                                                // The binding is built only after every lookup has
                                                                // succeeded, so the field never holds a partly
                                                                // filled binding.
                                                                IdCardBinding binding = new IdCardBinding();
                                                                binding.firstRow = firstItem;
                                                                binding.secondRow = secondItem;
                                                                binding.thirdRow = fourthItem;
                                                                binding.cardImage = expirationDateView;
                                                                binding.photoCard = idImageView;
                                                                binding.titleText = scannerButtonView;
                                                                binding.headerLayout = infoLayoutView;
                                                                binding.logoImage = fileUploadingView;
                                                                binding.nameText = expirationDateText;
                                                                binding.photoImage = userIdBox;
                                                                this.binding = binding;
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                return constraintLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The lookup for this row ran before id was updated, so id is set here
                            // to name the missing view correctly.
                            id = 2131231134;
                        }
                    } else {
                        // Same as the branch above: id is set after the failed lookup so the
                        // message names this row.
                        id = 2131231133;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the old view tree;
        // later reads throw at checkNotNull until the next onCreateView.
        this.binding = null;
    }

    // Opens the image picker; when both providers are allowed, a chooser dialog is shown first
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item is passed to the superclass, which decides the return value.
        if (item.getItemId() == 2131230851) {
            ImagePickerBuilder pickerBuilder = new ImagePickerBuilder(this);
            // Only JPEG types are offered; the crop ratio 3:4 matches the size limits, since 768 /
            // 1024 = 0.75, and maxSize is 128 × 1024 = 131072.
            pickerBuilder.mimeTypes = new String[]{"image/jpg", "image/jpeg"};
            pickerBuilder.cropX = 3.0F;
            pickerBuilder.cropY = 4.0F;
            pickerBuilder.crop = true;
            pickerBuilder.maxSize = 128 * 1024L;
            pickerBuilder.maxWidth = 768;
            pickerBuilder.maxHeight = 1024;
            // The chooser dialog is built only when the builder's provider is BOTH; any other
            // provider goes straight to start.
            if (pickerBuilder.provider == ImageProvider.BOTH) {
                // One callback wraps the builder; both choice views below get a
                // ProviderClickListener with this callback and the dialog, differing only by the
                // last argument 0 or 1.
                ProgressBarBinding providerCallback = new ProgressBarBinding(1, pickerBuilder);
                FragmentActivity activity = pickerBuilder.activity;
                Intrinsics.checkNotNullParameter(activity, "context");
                // Inflated with a null parent because the view becomes the dialog's custom view,
                // and the dialog sets its layout.
                View dialogView = LayoutInflater.from(activity).inflate(2131427380, null);
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                DialogParams params = (DialogParams) dialogBuilder.params;
                params.title = params.context.getText(2131886630);
                params.customView = dialogView;
                params.onCancelListener = new DialogDismissListener();
                CancelButtonListener cancelButtonListener = new CancelButtonListener();
                params.negativeButtonText = params.context.getText(2131886135);
                params.negativeButtonListener = cancelButtonListener;
                params.onDismissListener = new DialogClosedListener();
                AppAlertDialog dialog = dialogBuilder.create();
                // The listeners are attached to dialogView after show; it is the same view object
                // set as the custom view, so they act on the visible dialog.
                dialog.show();
                dialogView.findViewById(2131231190).setOnClickListener(new ProviderClickListener(providerCallback, dialog, 0));
                dialogView.findViewById(2131231191).setOnClickListener(new ProviderClickListener(providerCallback, dialog, 1));
            } else {
                pickerBuilder.start();
            }
            // Returning true marks the item as handled on both the dialog path and the
            // direct-start path.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // Fills the card with the user's data and the configured colors and images.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Needed so that onCreateOptionsMenu runs and the upload item can appear.
        setHasOptionsMenu(true);
        IdCardBinding nameBinding = this.binding;
        Intrinsics.checkNotNull(nameBinding);
        ((TextView) nameBinding.nameText).setText(getViewModel().userName);
        IdCardBinding headerBinding = this.binding;
        Intrinsics.checkNotNull(headerBinding);
        ((LinearLayout) headerBinding.headerLayout).setBackgroundColor(Color.parseColor(getViewModel().idCardConfig.color));

        IdCardBinding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        ((TextView) titleBinding.titleText).setText(getViewModel().idCardConfig.footer);

        IdCardBinding firstLabelBinding = this.binding;
        Intrinsics.checkNotNull(firstLabelBinding);
        ((ItemInfoBinding) firstLabelBinding.firstRow).label.setText(getString(2131886361));
        IdCardBinding firstValueBinding = this.binding;
        Intrinsics.checkNotNull(firstValueBinding);
        ((ItemInfoBinding) firstValueBinding.firstRow).value.setText(getViewModel().user.fullName);

        // The role's ordinal picks the rows. 0 labels the second and third rows and fills them
        // with the school name and formatted date. 1 fills only the third row with the student
        // number, leaving the second row as inflated. Any other ordinal throws
        // NoMatchingBranchException. In both cases showStatus hides a row whose value is null.
        int ordinal = getViewModel().user.role.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoMatchingBranchException();
            }
            IdCardBinding thirdLabelBinding = this.binding;
            Intrinsics.checkNotNull(thirdLabelBinding);
            ((ItemInfoBinding) thirdLabelBinding.thirdRow).label.setText(getString(2131886362));
            IdCardBinding thirdValueBinding = this.binding;
            Intrinsics.checkNotNull(thirdValueBinding);
            ItemInfoBinding itemInfoBinding = (ItemInfoBinding) thirdValueBinding.thirdRow;
            String studentNumber = getViewModel().studentNumber;
            showStatus(itemInfoBinding, studentNumber);
        } else {
            IdCardBinding secondLabelBinding = this.binding;
            Intrinsics.checkNotNull(secondLabelBinding);
            ((ItemInfoBinding) secondLabelBinding.secondRow).label.setText(getString(2131886360));
            IdCardBinding thirdLabelBinding = this.binding;
            Intrinsics.checkNotNull(thirdLabelBinding);
            ((ItemInfoBinding) thirdLabelBinding.thirdRow).label.setText(getString(2131886359));
            IdCardBinding secondValueBinding = this.binding;
            Intrinsics.checkNotNull(secondValueBinding);
            showStatus((ItemInfoBinding) secondValueBinding.secondRow, getViewModel().schoolName);

            IdCardBinding thirdValueBinding = this.binding;
            Intrinsics.checkNotNull(thirdValueBinding);
            ItemInfoBinding itemInfoBinding = (ItemInfoBinding) thirdValueBinding.thirdRow;
            String formattedDate = getViewModel().formattedDate;
            showStatus(itemInfoBinding, formattedDate);
        }

        // The accent color is applied to the value text of all three rows, including a row that
        // showStatus has hidden.
        int parseColor = Color.parseColor(getViewModel().idCardConfig.accentColor);
        IdCardBinding rowsBinding = this.binding;
        Intrinsics.checkNotNull(rowsBinding);
        List<ItemInfoBinding> formGroups = (List<ItemInfoBinding>) ArrayUtils.asList(new ItemInfoBinding[]{
                (ItemInfoBinding) rowsBinding.firstRow,
                (ItemInfoBinding) rowsBinding.secondRow,
                (ItemInfoBinding) rowsBinding.thirdRow
        });
        for (ItemInfoBinding row : formGroups) {
            row.value.setTextColor(parseColor);
        }

        IdCardBinding cardBinding = this.binding;
        Intrinsics.checkNotNull(cardBinding);
        ((CardView) cardBinding.photoCard).setOnClickListener(new ClickHandler(7, this));

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A new ImageLoader is built on every onViewCreated. Its registry has four empty lists and
        // a fifth holding only an ImageDecoderFactory.
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        builder.componentRegistry = new ComponentRegistry(
                ListCopier.copyOf(new ArrayList()),
                ListCopier.copyOf(new ArrayList()),
                ListCopier.copyOf(new ArrayList()),
                ListCopier.copyOf(new ArrayList()),
                ListCopier.copyOf(new ArrayList<ImageDecoderFactory>() {{
                    add(new ImageDecoderFactory());
                }})
        );
        ImageLoader imageLoader = builder.build();
        IdCardBinding logoBinding = this.binding;
        Intrinsics.checkNotNull(logoBinding);
        ImageView imageView = (ImageView) logoBinding.logoImage;
        String logoUrl = getViewModel().idCardConfig.logoUrl;
        Context imageContext = imageView.getContext();
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageContext);
        requestBuilder.data = logoUrl;
        requestBuilder.target = new ImageViewTarget(imageView);
        requestBuilder.placeholder = null;
        requestBuilder.error = null;
        requestBuilder.fallback = null;
        requestBuilder.transformations = new CompressionConfig(100);
        // The request targets the logo view directly, so the loader sets the image on it without a
        // callback here.
        imageLoader.execute(requestBuilder.build());

        IdCardViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        IdCardFragmentLambda stateHandler = new IdCardFragmentLambda(this, 1);
        FunctionObserver observer = new FunctionObserver(5, stateHandler);
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, and
        // each recreated view registers a new observer. The handler is IdCardFragmentLambda with
        // selector 1, unlike the constructor's selector 0.
        viewModel.state.observe(viewLifecycleOwner, observer);

        String imageUrl = getViewModel().idCardConfig.barcode;
        // The barcode is optional; with a null URL no loader is launched and the screen shows no
        // barcode bitmap.
        if (imageUrl != null) {
            // The screen width in pixels is passed to the loader together with the URL.
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            SchedulerDispatcher defaultDispatcher = Dispatchers.Default;
            // Launched on the fragment's lifecycle scope with the main dispatcher holder, so it is
            // cancelled with the fragment rather than with its view.
            Builders.launch(
                    lifecycleScope,
                    MainDispatcherHolder.dispatcher,
                    null,
                    new IdCardBitmapLoader(this, imageUrl, widthPixels, null),
                    2
            );
        }
    }
}
