/*
 * Serves ActivityContentFragment in two ways, chosen by mode. Mode 0 reacts to a change in the
 * view model's content list: it filters the list to the fragment's ContentType, then renders
 * either an empty-state message or an HTML page in the web view. Any other mode builds the
 * fragment's ActivityDetailsViewModel from its navigation arguments and the logged-in session.
 * Both paths read the fragment's binding, view model or args, so they assume a fragment whose view
 * and arguments exist. Any throwable from either path, including checked I/O errors from the asset
 * read, is rethrown from invoke unchanged.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import A3.u_2;

import H5.x_2;

import I5.t_2;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import holders.ContentBinding;
import app.session.ActivityUtils;
import app.session.ClientLambda;
import app.session.LoggedIn;

import com.solletor.elnolix.lectiokit.model.ActivityContent;
import com.solletor.elnolix.ui.activity.ActivityContentFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import elnolix.model.ActivityContentKind;

public final class ActivityContentLoader implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ActivityContentFragment fragment;

    public ActivityContentLoader(ActivityContentFragment activityContentFragment, int mode) {
        this.mode = mode;
        this.fragment = activityContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // The value passed in is not used. The list is read again from the view
                    // model's contents, so what renders is that current value.
                    List items = (List) obj;
                    ActivityContentFragment activityContentFragment = this.fragment;
                    Intrinsics.checkNotNullParameter(activityContentFragment, "this$0");
                    List list = (List) ((ActivityDetailsViewModel) activityContentFragment.viewModel.getValue()).contents.getValue();
                    ContentType contentType = activityContentFragment.contentType;
                    List filtered;
                    if (list != null) {
                        ArrayList matching = new ArrayList<>();
                        filtered = matching;
                        for (Object element : (Iterable) list) {
                            ActivityContent content = (ActivityContent) element;
                            // Ordinal 0 (HOMEWORK) keeps items of kind HOMEWORK, and ordinal 1
                            // (ADDITIONAL_CONTENT) keeps items of kind ADDITIONAL_CONTENT. Any
                            // other ordinal throws.
                            int ordinal = contentType.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new u_2();
                                }
                                if (content.kind != ActivityContentKind.ADDITIONAL_CONTENT) {
                                    continue;
                                }
                            } else if (content.kind != ActivityContentKind.HOMEWORK) {
                                continue;
                            }
                            matching.add(element);
                        }
                    } else {
                        // A null contents value skips filtering.
                        filtered = t_2.p;
                    }
                    // With no matches, the empty text is shown and the web view hidden. The
                    // message depends on the content type, so each type has its own empty wording.
                    if (filtered.isEmpty()) {
                        ContentBinding binding = activityContentFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.emptyText).setVisibility(0);
                        activityContentFragment.getWebView().setVisibility(8);
                        ContentBinding binding2 = activityContentFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        int ordinal = contentType.ordinal();
                        String string;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new u_2();
                            }
                            string = activityContentFragment.getString(2131886147);
                        } else {
                            string = activityContentFragment.getString(2131886148);
                        }
                        ((TextView) binding2.emptyText).setText(string);
                    } else {
                        // The reverse of the empty case: the empty text is hidden, the web view is
                        // shown, and the page is built from the matching items.
                        ContentBinding binding = activityContentFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.emptyText).setVisibility(8);
                        activityContentFragment.getWebView().setVisibility(0);
                        String articles = I5.j_2.U((Iterable) filtered, "<hr>", null, null, new ClientLambda(12), 30);
                        InputStream inputStream = activityContentFragment.requireContext().getAssets().open("activity_www/articlecontainer.html");
                        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                        Charset charset = d6.a_2.a;
                        // The asset is read in 8192-character chunks into a StringWriter until
                        // read returns -1, so a template of any length is copied whole.
                        Reader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        String template;
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                writer.write(buffer, 0, read);
                            }
                            template = writer.toString();
                            Intrinsics.checkNotNullExpressionValue(template, "toString(...)");
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                I3.b_2.d(reader, e);
                            }
                        }
                        I3.b_2.d(reader, null);
                        // The page is built from the template, its {{articles}} marker and the
                        // joined articles. It is then loaded with a fixed https base URL, against
                        // which relative links and resources in the HTML resolve.
                        String html = d6.r_2.O(template, "{{articles}}", articles);
                        activityContentFragment.getWebView().loadDataWithBaseURL("https://wwww.elnolix.dk", html, "text/html", "UTF-8", null);
                    }
                    return x_2.a;
                }
                default: {
                    androidx.lifecycle.SavedStateHandle value = (androidx.lifecycle.SavedStateHandle) obj;
                    ActivityContentFragment activityContentFragment = this.fragment;
                    Intrinsics.checkNotNullParameter(activityContentFragment, "this$0");
                    Intrinsics.checkNotNullParameter(value, "it");
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this factory path must run while it is.
                    FragmentActivity activity = activityContentFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                    // The view model gets the Activity from the fragment's navigation args, plus
                    // the session's client and cache. The SavedStateHandle is only null-checked.
                    return new ActivityDetailsViewModel(activityContentFragment.args.activity, loggedIn.elnolixClient, loggedIn.cache);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from the asset read) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
