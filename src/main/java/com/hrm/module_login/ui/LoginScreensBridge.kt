// TEMPORARY bridge for branch detail only (delete at merge): the login branch brings the real
// login screens into the build; the detail screen only starts the SMS-code login by its route.
package com.hrm.module_login.ui

import androidx.appcompat.app.AppCompatActivity

class LoginCodeActivity : AppCompatActivity()

class LoginActivity : AppCompatActivity()

class ForgotPsdActivity : AppCompatActivity()
