/*
 * Runs the account-settings network requests (logout, account deletion, phone rebind, email
 * bind/reset/unbind, SMS codes, profile edits, avatar upload, update check and account lookup by
 * phone) and publishes each outcome to its own LiveData field. Each public method starts a
 * coroutine with launch from BaseViewModel, wraps one API call in safeApiCall, and branches on
 * SdbResult.Success or SdbResult.Error. Most methods fill a fresh CommonUiBean whose data is true
 * only when the response status is exactly "Success", and whose errorMsg holds the server message
 * or the HTTP error text. The methods share no state apart from these fields, and each call
 * replaces the field's previous value.
 */
package com.hrm.module_mine.viewModel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.api.SettingClient
import loginapi.LoginClient
import com.hrm.module_support.bean.LoginData
import com.hrm.module_support.bean.UserData
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.bean.UpdateBean
import com.hrm.module_support.http.BaseViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import o7.ImageFileNames
import org.json.JSONObject

class SettingViewModel : BaseViewModel() {
    /**
     * Only appLoginOut sets this, and only on Success, so a failed logout emits nothing here.
     */
    val exitBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    val logOffBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    val updateData = MutableLiveData<UpdateBean>()
    val uploadData = MutableLiveData<CommonUiBean<MutableList<String>>>()
    val updateBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    val unbindEmailBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    val seedSmsBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    /**
     * Filled by appChangePhoneNumberBind with the LoginData returned after rebinding.
     */
    val loginData = MutableLiveData<CommonUiBean<LoginData>>()
    val sendEmailBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    val resetEmailBoolean = MutableLiveData<CommonUiBean<Boolean>>()
    /**
     * Holds the bare UserData, not wrapped in CommonUiBean, so observers get no error text; it is
     * set only on Success.
     */
    val accountByPhone = MutableLiveData<UserData>()

    fun appChangePhoneNumberBind(phoneNumber: String, verifyCode: String) {
        launch {
            val data = CommonUiBean<LoginData>()
            val jsonObject = JSONObject()
            jsonObject.put("phoneNumber", phoneNumber)
            jsonObject.put("verifyCode", verifyCode)
            jsonObject.put("platformType", "Android")
            val body = jsonObject.toString().toRequestBody()
            // The verification code and the new number travel together in one JSON body;
            // platformType is always "Android".
            val post = safeApiCall { SettingClient.settingAip.appChangePhoneNumberBind(body) }
            when (post) {
                is SdbResult.Success -> {
                    val baseObjResult = post.data
                    // On Success errorMsg still receives the server message, so observers should
                    // judge the outcome by data rather than by whether errorMsg is set.
                    data.data = baseObjResult.data
                    data.errorMsg = baseObjResult.message
                }
                is SdbResult.Error -> {
                    // data.data is not assigned on Error, so it keeps whatever default
                    // CommonUiBean gives it.
                    data.errorMsg = post.exception.httpErrorMsg
                }
            }
            // Posted after the when, so observers get a value on both outcomes.
            loginData.value = data
        }
    }

    fun appLoginOut() {
        launch {
            val data = CommonUiBean<Boolean>()
            val result = safeApiCall(call = { SettingClient.settingAip.appLoginOut() })
            // The else branch posts nothing, so an Error result never reaches exitBoolean.
            when (result) {
                is SdbResult.Success -> {
                    val baseObjResult = result.data
                    // The comparison is exact and case-sensitive: a status of "success" yields
                    // false.
                    data.data = baseObjResult.status == "Success"
                    data.errorMsg = baseObjResult.message
                    exitBoolean.value = data
                }
                else -> {
                }
            }
        }
    }

    fun appLogOff() {
        launch {
            val data = CommonUiBean<Boolean>()
            val result = safeApiCall(call = { SettingClient.settingAip.appLogOff() })
            when (result) {
                is SdbResult.Success -> {
                    data.data = result.data.status == "Success"
                    data.errorMsg = result.data.message
                }
                is SdbResult.Error -> {
                    // Unlike the Error branch in appLoginOut, this posts an explicit false
                    // together with the HTTP error text.
                    data.data = false
                    data.errorMsg = result.exception.httpErrorMsg
                }
            }
            logOffBoolean.value = data
        }
    }

    fun appResetEmail(emailAddress: String, vliadateCode: String) {
        launch {
            val data = CommonUiBean<Boolean>()
            val jsonObject = JSONObject()
            jsonObject.put("emailAddress", emailAddress)
            // The key is sent exactly as spelled here, matching the parameter name.
            jsonObject.put("vliadateCode", vliadateCode)
            jsonObject.put("platformType", "Android")
            val body = jsonObject.toString().toRequestBody()
            val result = safeApiCall(call = { SettingClient.settingAip.appResetEmail(body) })
            when (result) {
                is SdbResult.Success -> {
                    val obj = result.data
                    data.data = obj.status == "Success"
                    data.errorMsg = obj.message
                    resetEmailBoolean.value = data
                }
                is SdbResult.Error -> {
                    data.data = false
                    data.errorMsg = result.exception.httpErrorMsg
                    resetEmailBoolean.value = data
                }
            }
        }
    }

    fun appSendEmail(toEmailAddress: String) {
        launch {
            val data = CommonUiBean<Boolean>()
            // The fields go out as a String map rather than a JSON body; type is always
            // "BindEmail", so this method only requests the email-binding message.
            val map = mutableMapOf<String, String>()
            map["type"] = "BindEmail"
            map["platformType"] = "Android"
            map["ToEmailAddress"] = toEmailAddress
            val result = safeApiCall(call = { SettingClient.settingAip.appSendEmail(map) })
            when (result) {
                is SdbResult.Success -> {
                    val obj = result.data
                    data.data = obj.status == "Success"
                    data.errorMsg = obj.message
                    sendEmailBoolean.value = data
                }
                is SdbResult.Error -> {
                    data.data = false
                    data.errorMsg = result.exception.httpErrorMsg
                    sendEmailBoolean.value = data
                }
            }
        }
    }

    fun appSendSms(phone: String, type: String) {
        launch {
            val data = CommonUiBean<Boolean>()
            val map = mutableMapOf<String, String>()
            map["type"] = type
            map["phone"] = phone
            // Goes through LoginClient.service instead of SettingClient, and the caller chooses
            // the SMS type; the result is posted to seedSmsBoolean.
            val result = safeApiCall(call = { LoginClient.service.appSendSms(map) })
            when (result) {
                is SdbResult.Success -> {
                    val obj = result.data
                    data.data = obj.status == "Success"
                    data.errorMsg = obj.message
                    seedSmsBoolean.value = data
                }
                is SdbResult.Error -> {
                    data.data = false
                    data.errorMsg = result.exception.httpErrorMsg
                    seedSmsBoolean.value = data
                }
            }
        }
    }

    fun getUpdate(version: String) {
        launch {
            val result =
                safeApiCall(call = { SettingClient.settingAip.getUpdate(version) })
            // Any result other than Success is ignored, so updateData keeps its previous value
            // after a failed check.
            when (result) {
                is SdbResult.Success -> {
                    val response = result.data
                    updateData.value = response.data
                }
                else -> {
                }
            }
        }
    }

    fun unbindEmail() {
        launch {
            val data = CommonUiBean<Boolean>()
            val result = safeApiCall(call = { SettingClient.settingAip.unbindEmail() })
            when (result) {
                is SdbResult.Success -> {
                    val obj = result.data
                    data.data = obj.status == "Success"
                    data.errorMsg = obj.message
                    unbindEmailBoolean.value = data
                }
                is SdbResult.Error -> {
                    data.data = false
                    data.errorMsg = result.exception.httpErrorMsg
                    unbindEmailBoolean.value = data
                }
            }
        }
    }

    fun updateUserCommonInfo(id: Int, nickName: String, gender: String, headImgUrl: String, biography: String) {
        launch {
            val data = CommonUiBean<Boolean>()
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            // Blank values are left out of the body. For example, updateUserCommonInfo(7, "Ann",
            // "", " ", "") sends {"id":7,"nickName":"Ann"}. A field therefore cannot be cleared to
            // empty through this method.
            if (!nickName.isBlank()) {
                jsonObject.put("nickName", nickName)
            }
            if (!gender.isBlank()) {
                jsonObject.put("gender", gender)
            }
            if (!headImgUrl.isBlank()) {
                jsonObject.put("headImgUrl", headImgUrl)
            }
            if (!biography.isBlank()) {
                jsonObject.put("biography", biography)
            }
            val body = jsonObject.toString().toRequestBody()
            val result = safeApiCall(call = { SettingClient.settingAip.updateUserCommonInfo(body) })
            when (result) {
                is SdbResult.Success -> {
                    val obj = result.data
                    data.data = obj.status == "Success"
                    data.errorMsg = obj.message
                    updateBoolean.value = data
                }
                is SdbResult.Error -> {
                    data.data = false
                    data.errorMsg = result.exception.httpErrorMsg
                    updateBoolean.value = data
                }
            }
        }
    }

    fun uploadFileAsBase64(fileContent: String) {
        launch {
            val data = CommonUiBean<MutableList<String>>()
            // The bytes from ImageFileNames.readFile(fileContent) are encoded before the request
            // is built. Large files are held in memory twice, as bytes and as text.
            val readFileToByteArray = ImageFileNames.readFile(fileContent)
            val encoded =
                Base64.encodeToString(readFileToByteArray, Base64.DEFAULT)
            val jsonObject = JSONObject()
            jsonObject.put("module", "UserImg")
            // The extension is always "jpg", whatever the source file's format.
            jsonObject.put("fileExpand", "jpg")
            jsonObject.put("fileContent", encoded)
            val body = jsonObject.toString().toRequestBody()
            val result =
                safeApiCall(call = { SettingClient.settingAip.uploadFileAsBase64(body) })
            when (result) {
                is SdbResult.Success -> {
                    val baseObjResult = result.data
                    data.data = baseObjResult.data
                    // Here errorMsg receives the response status, not the message, so on Success
                    // it carries text such as "Success".
                    data.errorMsg = baseObjResult.status
                    uploadData.value = data
                }
                is SdbResult.Error -> {
                    // data.data is left unassigned on Error, so observers should test errorMsg to
                    // tell failure apart.
                    data.errorMsg = result.exception.httpErrorMsg
                    uploadData.value = data
                }
            }
        }
    }

    fun getAccountByPhone(
        phoneNumber: String
    ) {
        launch {
            val result =
                safeApiCall(call = { LoginClient.service.getAccountByPhone(phoneNumber) })
            when (result) {
                is SdbResult.Success -> {
                    val response = result.data
                    // Only Success updates accountByPhone. Errors are silently dropped, so
                    // observers cannot tell a failed lookup from a pending one.
                    accountByPhone.value = response.data
                }
                else -> {
                }
            }
        }
    }
}
