/*
 * Edits the signed-in account's first name, last name and birthday. Account updates fill the
 * fields, and text watchers push every edit into the presenter. The birthday moves between a
 * backend string and a localized display form through DateFormatter. Both the date picker and the
 * save-changes dialog are built on first use and then reused. The done button's enabled state,
 * driven by canSave, decides whether going back asks to save first, and the bottom navigation is
 * hidden while this screen exists.
 */
package com.zenvevel.threedshot.ui.editpersonal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.EditPersonalInfoBinding
import com.zenvevel.datepicker.DatePickerDialog
import com.zenvevel.datepicker.DateFormatter
import com.zenvevel.dialog.SaveChangesDialog
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.setClickAction
import com.zenvevel.model.Account
import com.zenvevel.threedshot.util.setViewEnabled
import com.zenvevel.threedshot.util.showDialog
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditPersonalInfoFragment : BaseFragment<EditPersonalPresenter, EditPersonalInfoBinding>() {

	private var datePicker: DatePickerDialog? = null

	private var dialog: SaveChangesDialog? = null

	internal fun onBirthdayPicked(calendar: Calendar) {
		binding?.birthday?.setText(DateFormatter.convertCalendarToLocalized(calendar))
		// Keeps the reused picker's selection in step with the date just written, so reopening it
		// starts there.
		datePicker?.updateSelectedDate(calendar)
	}

	private fun bindTextListeners() {
		binding?.firstName?.addTextChangedListener(TextChangedWatcher {
			viewModel.firstName.setValue(it)
		})
		binding?.lastName?.addTextChangedListener(TextChangedWatcher {
			viewModel.lastName.setValue(it)
		})
		binding?.birthday?.addTextChangedListener(TextChangedWatcher {
			// The field holds the localized form, so each edit is converted back before it reaches
			// the presenter.
			val birthday = DateFormatter.convertLocalizedToBackend(it)
			viewModel.birthday.setValue(birthday)
		})
	}

	private fun renderPersonalInfo(account: Account) {
		binding?.firstName?.setText(account.firstName)
		binding?.lastName?.setText(account.lastName)
		// Each account emission reassigns the click action, but the picker is built only once, so
		// its first preselected date comes from the account shown at that first click.
		binding?.birthday?.let {
			val localBirthday = DateFormatter.convertBackendToLocalized(account.birthday)
			it.setText(localBirthday)
			it.setClickAction {
				if (datePicker === null) {
					val datePickedHandler = BirthdayPickedHandler(this) as (Calendar) -> Unit
					val backendBirthday = account.birthday
					// An empty or unparsable birthday leaves the picker without a preselected date
					val selectedDate = if (backendBirthday.isNotEmpty()) {
						// The backend birthday is read as "yyyy.MM.dd": "1990.05.17" becomes a
						// Calendar set to 17 May 1990 in the default locale.
						SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(backendBirthday, ParsePosition(0))?.let { date ->
							Calendar.getInstance().apply { time = date }
						}
					} else {
						null
					}
					datePicker = DatePickerDialog.Builder(
						datePickedHandler,
						selectedDate
					).build()
				}
				datePicker?.showDialog(
					activity?.supportFragmentManager,
					lifecycleScope
				)
			}
		}
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EditPersonalInfoBinding
		get() = EditPersonalInfoBinding::inflate

	override val viewModelClass: Class<EditPersonalPresenter>
		get() = EditPersonalPresenter::class.java

	override fun onBackClick() {
		// An enabled done button stands for unsaved changes that can be saved.
		val isSaveEnabled = binding?.done?.isEnabled == true
		if (isSaveEnabled) {
			if (dialog === null) {
				// With no context the dialog stays null, so nothing is shown and the screen does
				// not navigate up.
				dialog = context?.let {
					val saveCallback = AvatarClickAction(this)
					val closeAction = NavigateUpAction(navController) as () -> Unit
					SaveChangesDialog(it, saveCallback, closeAction)
				}
			}
			dialog?.show()
		} else {
			navController.navigateUp()
		}
	}

	override fun onPostViewCreated() {
		binding?.done?.setClickAction {
			// These read the fields as shown, not the presenter's copies, so the birthday is
			// converted again before saving.
			val firstName = binding?.firstName?.text.toString()
			val lastName = binding?.lastName?.text.toString()
			val birthdayLocalized = binding?.birthday?.text.toString()
			val birthdayISO = DateFormatter.convertLocalizedToBackend(birthdayLocalized)
			viewModel.save(firstName, lastName, birthdayISO)
		}
		// Filling the fields from the account may itself fire the text watchers registered below,
		// feeding the same values back into the presenter.
		viewModel.account.observe(viewLifecycleOwner) {
			renderPersonalInfo(it)
		}
		viewModel.loading.observe(viewLifecycleOwner) {
			renderLoadingState(it)
		}
		viewModel.canSave.observe(viewLifecycleOwner) {
			setIconEnabled(it)
		}
		viewModel.success.observe(viewLifecycleOwner, UpdateSuccessObserver(this))
		bindTextListeners()
	}

	/**
	 * Hiding here pairs with the re-show in onDestroyView.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val viewModel = findHomeFragment()
		viewModel?.setBottomNavVisible(false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		val viewModel = findHomeFragment()
		viewModel?.setBottomNavVisible(true)
	}

	private fun renderLoadingState(isLoading: Boolean) {
		// The spinner and the done button share one spot, so exactly one of them is visible.
		if (isLoading) {
			binding?.loading.makeVisible()
			binding?.done.makeInvisible()
		} else {
			binding?.loading.makeInvisible()
			binding?.done.makeVisible()
		}
	}

	private fun setIconEnabled(isEnabled: Boolean) {
		binding?.done.setViewEnabled(isEnabled)
	}

	companion object {
		// Reached by the Java handlers and actions, which can't see the internal and protected
		// members.
		@JvmStatic
		fun setDate(fragment: EditPersonalInfoFragment, calendar: Calendar) = fragment.onBirthdayPicked(calendar)

		/**
		 * Lets handlers outside the class read the binding. It is null whenever the fragment has
		 * no view.
		 */
		@JvmStatic
		fun getBinding(fragment: EditPersonalInfoFragment): EditPersonalInfoBinding? = fragment.binding

		const val DEFAULT_STATE = 0

	}

}
