/*
 * Runs the sign-up details form: name, a birthday chosen through a date picker, and terms and
 * newsletter checkboxes. onPostViewCreated wires the view model's loading, details, user-exists
 * and exit streams to the view, passes the navigation alias on, and turns link tags in the terms
 * text into clickable spans. Saved details fill the form once through a OneShot, and the same
 * dialog instance is reused for later birthday clicks. The sign-up button submits the form and
 * back saves it, while onResume reads a string result that can tick the terms box or mark the
 * terms of service agreed and resubmit.
 */
package com.zenvevel.threedshot.ui.signup.details

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails
import com.zenvevel.datepicker.DatePickerDialog
import com.zenvevel.datepicker.DateFormatter.convertBackendToLocalized
import com.zenvevel.datepicker.DateFormatter.convertCalendarToLocalized
import com.zenvevel.datepicker.DateFormatter.convertLocalizedToBackend
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.setClickAction
import com.zenvevel.links.ActionLinkSpan
import com.zenvevel.once.OneShot
import com.zenvevel.threedshot.R
import com.zenvevel.binding.SignUpDetailsBinding
import com.zenvevel.threedshot.util.showDialog
import com.zenvevel.ui.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Screen for entering the sign-up details of a new account.
 */
class SignUpDetailsFragment :
    BaseFragment<SignUpDetailsViewModel, SignUpDetailsBinding>() {

    private val args: SignUpDetailsFragmentArgs by navArgs()

    /**
     * Null until populateDetails or the first birthday click builds it, then reused so the picker
     * keeps its last selection.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Reads the terms text while it still holds the raw link tags, so it must run before anything
     * else rewrites termsTextView.
     */
    private fun setupTermsLinks() {
        val termsText = binding?.termsTextView?.text.toString()

        // Indexes placeholders 0 and 1, so the terms text needs two link pairs: the first becomes
        // the privacy policy link, the second the cookie policy link.
        val linkClickAction: (String, List<String>) -> Unit = { formattedString, placeholders ->
            val spannable = SpannableString.valueOf(formattedString)

            spannable.setSpan(
                context?.let { ActionLinkSpan(it, PrivacyPolicyClickAction(this)) },
                spannable.indexOf(placeholders[0]),
                spannable.indexOf(placeholders[0]) + placeholders[0].length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                context?.let { ActionLinkSpan(it, CookiePolicyClickAction(this)) },
                spannable.indexOf(placeholders[1]),
                spannable.indexOf(placeholders[1]) + placeholders[1].length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding?.termsTextView?.text = spannable
            binding?.termsTextView?.movementMethod = LinkMovementMethod()
        }

        extractPlaceholders(termsText, linkClickAction)
    }

    private fun extractPlaceholders(
        formattedString: String,
        linkClickAction: (String, List<String>) -> Unit
    ) {
        // These tags are matched literally, so the text must still contain the unformatted "%s".
        val dirtyPlaceholderPrefix = "<a href=%s>"
        val dirtyPlaceholderPostfix = "</a>"

        var formattedString = formattedString
        val placeholders = mutableListOf<String>()

        // Strips one link tag pair per pass and collects the text between them.
        while (formattedString.contains(dirtyPlaceholderPrefix)) {
            // Taken before the prefix is removed, so afterwards it points at the first character
            // of the link text; postfixIndex is taken after that removal, so it marks the end of
            // the link text. For "Read <a href=%s>Privacy</a> now", prefixIndex is 5, postfixIndex
            // is 12, the text becomes "Read Privacy now" and substring(5, 12) is "Privacy".
            val prefixIndex = formattedString.indexOf(dirtyPlaceholderPrefix)

            formattedString = formattedString.replaceFirst(dirtyPlaceholderPrefix, "")
            val postfixIndex = formattedString.indexOf(dirtyPlaceholderPostfix)

            formattedString = formattedString.replaceFirst(dirtyPlaceholderPostfix, "")

            val placeholder = formattedString.substring(prefixIndex, postfixIndex)
            placeholders.add(placeholder)
        }

        // Gets the fully stripped text; with no tags it gets the original text and an empty list.
        linkClickAction(formattedString, placeholders)
    }

    private fun populateDetails(oneShot: OneShot<SignUpDetails>) {
        // A null from take() leaves the form untouched.
        val signUpDetails = oneShot.take() ?: return

        binding?.nameEditText?.setText(signUpDetails.name)
        binding?.birthdayEditText?.setText(
            convertBackendToLocalized(
                signUpDetails.birthday
            )
        )

        val birthday = signUpDetails.birthday

        // Backend birthdays use the "yyyy.MM.dd" pattern; an empty one yields a null calendar, so
        // the picker opens with no preset date.
        val calendar = if (birthday.isNotEmpty()) {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            dateFormat
                .parse(birthday)
                ?.let { Calendar.getInstance().apply { time = it } }
        } else {
            null
        }

        // Replaces any dialog built earlier so its preselection matches the loaded birthday.
        datePickerDialog = DatePickerDialog.Builder(::onDatePicked, calendar)
            .build()

        binding?.termsCheckBox?.isChecked = signUpDetails.isTermsAgreed
        binding?.newsletterCheckBox?.isChecked = signUpDetails.isNewsletterAgreed
    }

    private fun onDatePicked(calendar: Calendar) {
        binding?.birthdayEditText?.setText(convertCalendarToLocalized(calendar))
        // Keeps the dialog in step so reopening it shows the date just picked.
        datePickerDialog?.updateSelectedDate(calendar)
    }

    //#####################################################################################
    //                                  Observers
    //#####################################################################################

    override fun onPostViewCreated(): Unit = with(viewModel) {
        // Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed.
        exitEvent.observe(viewLifecycleOwner, SignUpSuccessObserver(this@SignUpDetailsFragment))

        loading.observe(viewLifecycleOwner) { isLoading ->
            setLoadingState(isLoading)
        }
        detailsEvent.observe(viewLifecycleOwner) { signUpDetails ->
            populateDetails(signUpDetails)
        }
        userExists.observe(viewLifecycleOwner) { isUserExists ->
            showEmailExistsState(isUserExists)
        }

        // The view model needs the alias from the navigation arguments before signUp or
        // saveSignUpDetails run.
        alias = args.alias

        setupTermsLinks()

        binding?.birthdayEditText?.setClickAction { onEditTextBirthdayClick() }
        binding?.signUpButton?.setClickAction { onSignUpButtonClicked() }
        binding?.nameEditText?.setOnEditorActionListener(DoneActionListener(this@SignUpDetailsFragment))
    }

    private fun submitForm() {
        val name = binding?.nameEditText?.text.toString()
        // The field shows a localized date, so it is converted back to the backend format before
        // sending.
        val birthday = convertLocalizedToBackend(binding?.birthdayEditText?.text.toString())
        val termsAgreed = binding?.termsCheckBox?.isChecked
        val newsletterAgreed = binding?.newsletterCheckBox?.isChecked

        // The checkbox states are null only when the binding is gone; then nothing is sent.
        if (termsAgreed != null && newsletterAgreed != null) {
            viewModel.signUp(name, birthday, termsAgreed, newsletterAgreed)
        }
    }

    private fun onEditTextBirthdayClick() {
        // Built lazily here when no saved details ever arrived.
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog.Builder(::onDatePicked, null).build()
        }

        datePickerDialog?.let {
            it.showDialog(activity?.supportFragmentManager, lifecycleScope)
        }
    }

    private fun onSignUpButtonClicked() {
        submitForm()
    }

    private fun setLoadingState(isLoading: Boolean) {
        // isInvisible keeps both views' layout space, so swapping them does not shift the screen.
        binding?.signUpButton?.isInvisible = isLoading
        binding?.progressBar?.isInvisible = !isLoading
    }

    private fun showEmailExistsState(userExists: Boolean) {
        if (userExists) {
            // Falls back to an empty message when there is no context; onBackClick then saves the
            // entered details through the view model.
            val snackBarText = context?.getString(R.string.threedshot_messages_email_already_exists) ?: ""
            showSnackbar(snackBarText)
            onBackClick()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SignUpDetailsBinding =
        SignUpDetailsBinding::inflate

    //#####################################################################################
    //                                    Misc
    //#####################################################################################

    override val viewModelClass = SignUpDetailsViewModel::class.java

    //#####################################################################################
    //                                Lifecycle events
    //#####################################################################################

    override fun onResume() {
        super.onResume()

        // The result is cleared before it is handled, so each result acts only once; strings other
        // than the two below are ignored.
        getResultLiveData<String>()?.value?.let { result ->
            clearResult<String>()
            when (result) {
                "terms accepted" -> binding?.termsCheckBox?.isChecked = true
                "tos accepted" -> {
                    // The flag is set first so the resubmitted sign-up carries the
                    // terms-of-service agreement.
                    viewModel.tosAgreed = true
                    submitForm()
                }
            }
        }
    }

    /**
     * Collects the same fields as submitForm but stores them with saveSignUpDetails instead of
     * signing up, and does not call super.
     */
    override fun onBackClick() {
        val name = binding?.nameEditText?.text.toString()
        val birthday = convertLocalizedToBackend(binding?.birthdayEditText?.text.toString())
        val termsAgreed = binding?.termsCheckBox?.isChecked
        val newsletterAgreed = binding?.newsletterCheckBox?.isChecked

        if (termsAgreed != null && newsletterAgreed != null) {
            viewModel.saveSignUpDetails(name, birthday, termsAgreed, newsletterAgreed)
        }
    }

    companion object {
        const val FLAG_NONE: Int = 0

        // Reached by DoneActionListener, which can't see the protected binding.
        @JvmStatic
        fun getBinding(fragment: SignUpDetailsFragment): SignUpDetailsBinding? = fragment.binding
    }
}
