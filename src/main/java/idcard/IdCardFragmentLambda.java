package idcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.idcard.IdCardViewModel;
import app.session.ActivityUtils;
import app.session.LoggedIn;

import com.solletor.elnolix.ui.id_card.IdCardFragment;

import databinding.IdCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * IdCardFragment's two lambdas: kind 0 is the view model factory's creator (the signed-in user and
 * client, and the fragment's context for the role labels), kind 1 shows each bitmap the view
 * model's state emits (the profile photo; null clears it).
 */
public final class IdCardFragmentLambda implements Function1 {
    public final IdCardFragment fragment;
    public final int kind;

    public IdCardFragmentLambda(IdCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(this.fragment.requireActivity());
                return new IdCardViewModel(loggedIn.user, loggedIn.elnolixClient, this.fragment.requireContext());
            default:
                IdCardBinding binding = this.fragment.binding;
                if (binding != null) {
                    ((ImageView) binding.photoImage).setImageBitmap((Bitmap) obj);
                }
                return Unit.INSTANCE;
        }
    }
}
