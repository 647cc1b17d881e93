/*
 * Shows a sign-in screen for the school passed in the navigation arguments. The screen has
 * username and password fields, an optional single sign-on button and an optional logo loaded with
 * Coil. Both ways of signing in go through startLogin: the login button submits typed credentials,
 * and a cookie returned under the fragment result "SSO_RESULT" is sent as Cookies. startLogin
 * locks the form, shows the progress bar and hands the work to performLogin in a main-thread
 * coroutine. The view binding exists only between onCreateView and onDestroyView, so every binding
 * access must happen inside that window.
 */
package com.solletor.elnolix.ui.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.LoginMethod
import app.session2.Cookies
import app.session2.Credentials
import bindings.CreateActivityBinding
import com.solletor.elnolix.R
import coil.decode.SvgDecoder.Factory as DefaultDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.SsoMode
import ui.login.nav.ActionShowSingleSignOn
import ui.login.nav.LoginEditorActionListener
import ui.login.nav.LoginFragmentArgs

class LoginFragment : Fragment() {
    private var _binding: CreateActivityBinding? = null
    /**
     * Non-null accessor over _binding. It throws NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    val binding: CreateActivityBinding
        get() = _binding!!
    val navArgs: LoginFragmentArgs by navArgs()

    fun submitCredentials() {
        // Null editor text becomes an empty string, so Credentials always receives two non-null
        // strings.
        val username = binding.usernameField.text?.toString() ?: ""
        val password = binding.passwordField.text?.toString() ?: ""

        startLogin(Credentials(username, password))
    }
    /**
     * Takes any LoginMethod, so the password path (Credentials) and the SSO path (Cookies) share
     * the same lock-down of the form.
     */
    fun startLogin(credentials: LoginMethod) {
        binding.usernameField.clearFocus()
        binding.passwordField.clearFocus()

        // Hiding the button and disabling the fields keeps the button from being pressed again
        // while this login runs.
        binding.loginButton.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.usernameField.isEnabled = false
        binding.passwordField.isEnabled = false
        // With no SSO option the row stays GONE and takes no space. Otherwise INVISIBLE keeps its
        // space, so the form does not shift during login.
        binding.ssoLayout.visibility = if (navArgs.school.ssoOption == null) View.GONE else View.INVISIBLE

        // The coroutine lives in the fragment's lifecycle scope and is cancelled with it.
        // performLogin receives the fragment so it can act on its views.
        lifecycleScope.launch(Dispatchers.Main) {
            performLogin(fragment = this@LoginFragment, credentials = credentials)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held. After this, reading
        // binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast requires the host to be an AppCompatActivity and throws ClassCastException
        // otherwise.
        val apa = (activity as AppCompatActivity).supportActionBar
        apa?.setTitle(navArgs.school.name)

        // Load the logo image if a URL is set
        if (navArgs.school.logoUrl != null) {
            binding.logoImage.visibility = View.VISIBLE

            // Use Coil to load the image
            val imageLoader = coil.ImageLoader.Builder(requireContext())
                .components { add(DefaultDecoder()) }
                .build()
            val request = coil.request.ImageRequest.Builder(binding.logoImage.context)
                .data(navArgs.school.logoUrl!!)
                .target(binding.logoImage)
                .crossfade(100)
                .build()

            // Loading is asynchronous, and Coil sets the image into logoImage when the request
            // completes.
            imageLoader.enqueue(request)
        } else {
            // No redirectUrlPattern, hide the image
            binding.logoImage.visibility = View.GONE
        }

        // Set up button click listeners
        binding.loginButton.setOnClickListener {
            submitCredentials()
        }

        // Configure the SSO button
        binding.ssoLayout.visibility = if (navArgs.school.ssoOption == null) View.GONE else View.VISIBLE
        binding.ssoButton.setOnClickListener {
            // Without an SSO option the tap does nothing.
            val sso = navArgs.school.ssoOption ?: return@setOnClickListener

            // The SSO destination gets the start URL, start script and redirect pattern. Its
            // result comes back through the "SSO_RESULT" listener below.
            findNavController().navigate(ActionShowSingleSignOn(sso.startUrl, sso.startScript, sso.redirectUrlPattern))
        }

        // Configure button based on SSO style
        val sso = navArgs.school.ssoOption
        if (sso != null) {
            when (sso.style) {
                SsoMode.MICROSOFT -> {
                    binding.ssoButton.setText(getString(R.string.login_create_sso_microsoft))
                    binding.ssoButton.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(
                        R.color.microsoft))

                }
                // A null style is treated like Google. Any other style leaves the button's text
                // and tint as the layout defines them.
                SsoMode.GOOGLE, null -> {
                    binding.ssoButton.setText(getString(R.string.login_create_sso_google))
                    binding.ssoButton.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(
                        R.color.google))
                }
                else -> {}
            }
        }

        // Listen for the SSO result
        parentFragmentManager.setFragmentResultListener("SSO_RESULT", this) { _, bundle ->


            val cookie = bundle.getString("cookie")
            // An SSO result carries a cookie, which signs in as Cookies; a
            // missing cookie starts no login.
            if (cookie != null) {
                // Log in with the SSO cookie
                startLogin(Cookies(cookie))
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enabled only when both fields are non-empty. For example, username "a" with an
                // empty password disables the button.
                binding.loginButton.isEnabled = binding.usernameField.text.isNullOrEmpty().not() &&
                    binding.passwordField.text.isNullOrEmpty().not()
            }
        }

        // Both fields share one watcher, so editing either field re-evaluates both.
        binding.usernameField.addTextChangedListener(textWatcher)
        binding.passwordField.addTextChangedListener(textWatcher)

        // Handle the keyboard action on the password field
        binding.passwordField.setOnEditorActionListener(LoginEditorActionListener(this))


    }
}
