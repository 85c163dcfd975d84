/*
 * Connects the fragment's form manager to PersonalInfoModel through a shared set of string keys.
 * fields describes the eight keyed fields and their rules. bindProfile writes model values into
 * each field's value state, and profile reads them back into a new model. clearForm attaches keys
 * to views and then starts observing the form. A key renamed in fields must be renamed in every
 * other member too, because each member looks fields up by those literal strings.
 */
package com.welnefen.commerce.ui.account.fragment

import app.format2.TextFormatters
import app.model3.PersonalInfoModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.util.forms.FieldRules
import com.welnefen.commerce.util.forms.FieldSpec
import com.welnefen.commerce.util.forms.RequiredValidator
import com.welnefen.commerce.util.forms.StringFieldSpec

/**
 * Implements [MyPersonalInfoFragment.FormHandler] on top of the fragment's
 * form manager, moving values between the form fields and [PersonalInfoModel].
 */
class PersonalInfoFormBridge(private val fragment: MyPersonalInfoFragment) : MyPersonalInfoFragment.FormHandler {
    /**
     * Builds and returns list of field specifications representing
     * the personal info form.
     *
     * The fields include email, first name, last name, ZIP code, phone numbers,
     * team members, and birth date, each associated with a label (empty for the
     * pending phone number) and validation rules.
     */
    override val fields: List<FieldSpec<String>> get() {
        // A new list with freshly resolved labels and new rule objects is built on every read.
        // Email, phone, pending phone, team members and birth date carry a bare RequiredValidator,
        // while the names and ZIP take rules from InputValidators. Name error texts come from
        // appContext, and labels come from appResources.
        return listOf(
            FieldSpec(
                key = "email",
                label = appResources.getString(AppResources.StringRes.EMAIL_LABEL),
                rules = FieldRules(RequiredValidator())
            ),
            StringFieldSpec(
                key = "firstName",
                label = appResources.getString(AppResources.StringRes.FIRST_NAME_LABEL),
                rules = InputValidators.nameValidator(appContext.getString(AppResources.StringRes.FIRST_NAME_ERROR))
            ),
            StringFieldSpec(
                key = "lastName",
                label = appResources.getString(AppResources.StringRes.LAST_NAME_LABEL),
                rules = InputValidators.nameValidator(appContext.getString(AppResources.StringRes.LAST_NAME_ERROR))
            ),
            StringFieldSpec(
                key = "zip",
                label = appResources.getString(AppResources.StringRes.ZIP_LABEL),
                rules = InputValidators.zipValidator()
            ),
            FieldSpec(
                key = "phoneNumber",
                label = appResources.getString(AppResources.StringRes.PHONE_LABEL),
                rules = FieldRules(RequiredValidator())
            ),
            FieldSpec(
                key = "phoneNumberPending",
                label = "",
                rules = FieldRules(RequiredValidator())
            ),
            FieldSpec(
                key = "teamMembers",
                label = appResources.getString(AppResources.StringRes.TEAM_MEMBERS_LABEL),
                rules = FieldRules(RequiredValidator())
            ),
            FieldSpec(
                key = "birthDateValue",
                label = appResources.getString(AppResources.StringRes.BIRTH_DATE_LABEL),
                rules = FieldRules(RequiredValidator())
            )
        )
    }

    /**
     * Builds a new model from the current field values on every read. Positions the form does not
     * cover get null, and only zip has its null turned into an empty string. Phone and team
     * members come back as they sit in the fields, so unless the user edited them they hold the
     * TextFormatters output written by bindProfile, not the raw model values.
     */
    override val profile: PersonalInfoModel get() = PersonalInfoModel(
        fragment.formManager.getFieldValue("email"),
        fragment.formManager.getFieldValue("firstName"),
        fragment.formManager.getFieldValue("lastName"),
        fragment.formManager.getFieldValue("birthDateValue"),
        fragment.formManager.getFieldValue("phoneNumber"),
        fragment.formManager.getFieldValue<String?>("zip").orEmpty(),
        null,
        null,
        null,
        fragment.formManager.getFieldValue<String?>("teamMembers"),
        fragment.formManager.getFieldValue<String?>("phoneNumberPending"),
        null,
        null,
        null,
        null
    )

    /**
     * Sets each field's valueState directly, looking every key up through getFieldTyped, so each
     * key used here must exist in fields. Birth date comes from isoBirthDate and the pending value
     * from phoneUpdatePending.
     */
    override fun bindProfile(profile: PersonalInfoModel) {
        fragment.formManager.getFieldTyped<String?>("email").valueState.value = profile.email
        fragment.formManager.getFieldTyped<String?>("firstName").valueState.value = profile.firstName
        fragment.formManager.getFieldTyped<String?>("lastName").valueState.value = profile.lastName
        fragment.formManager.getFieldTyped<String?>("birthDateValue").valueState.value = profile.isoBirthDate
        fragment.formManager.getFieldTyped<String?>("zip").valueState.value = profile.zip
        fragment.formManager.getFieldTyped<String?>("phoneNumber").valueState.value =
            TextFormatters.formatPhone(profile.phoneNumber)
        fragment.formManager.getFieldTyped<String?>("phoneNumberPending").valueState.value =
            profile.phoneUpdatePending
        // The field receives employeeId after TextFormatters.maskNumber, not employeeId itself.
        fragment.formManager.getFieldTyped<String?>("teamMembers").valueState.value =
            TextFormatters.maskNumber(profile.employeeId)
    }

    /**
     * Attaches seven of the eight keys to views from fragment.views, then registers formListener.
     * phoneNumberPending gets no view.
     */
    override fun clearForm() {
        // When views is null, nothing is bound and no observer is registered, so this must run
        // only after the views exist.
        fragment.views?.let {
            fragment.formManager.apply {
                bindView("email", it.rootContainer)
                bindView("firstName", it.firstNameLayout)
                bindView("lastName", it.lastNameLayout)
                bindView("zip", it.phoneLayout)
                bindView("phoneNumber", it.phoneRow)
                bindView("teamMembers", it.teamMembersRow)
                bindView("birthDateValue", it.birthDateRow)
                // Registered only after every bindView call, with the fragment's view lifecycle
                // owner rather than the fragment itself.
                observe(fragment.viewLifecycleOwner, fragment.formListener)
            }
        }
    }
}
