// Stand-in for the app's backend, for tests and the local start: accounts, tokens, registration,
// login by e-mail or phone, one-time reset codes, the current user, password change and account
// deletion.
package com.cyrera.mobile.app.stub

import com.google.gson.JsonObject
import java.security.SecureRandom

internal object Accounts {
    private val random = SecureRandom()
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private const val MIN_PASSWORD = 8

    fun userJson(a: Account): Map<String, Any?> = linkedMapOf(
        "id" to a.id,
        "first_name" to a.firstName,
        "last_name" to a.lastName,
        "phone_number" to a.phone,
        "email" to a.email,
        "role" to a.role,
        "customer_profile" to linkedMapOf(
            "district" to a.district,
            "address" to a.address,
            "latitude" to a.latitude,
            "longitude" to a.longitude
        ),
        "cards" to a.cards.map { cardJson(it) }
    )

    fun cardJson(c: Card): Map<String, Any?> = linkedMapOf(
        "id" to c.id,
        "token" to c.token,
        "last4" to c.last4,
        "bin" to c.bin,
        "scheme" to c.scheme,
        "expiry_month" to c.expiryMonth,
        "expiry_year" to c.expiryYear,
        "timeStamp" to c.timeStamp
    )

    /** Phone numbers compare by their digits only, so "+966 50 000 0001" matches "+966500000001". */
    private fun digits(phone: String) = phone.filter { it.isDigit() }

    fun byEmail(s: State, email: String) = s.accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun byPhone(s: State, phone: String): Account? {
        val d = digits(phone)
        if (d.isEmpty()) return null
        return s.accounts.firstOrNull { digits(it.phone) == d }
    }

    private fun issueToken(s: State, a: Account): String {
        val key = ByteArray(20).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        s.tokens[key] = a.id
        return key
    }

    fun login(s: State, call: StubRequest): Reply {
        val form = call.form()
        val email = call.field(form, "email")?.trim().orEmpty()
        val phone = call.field(form, "phone_number")?.trim().orEmpty()
        val password = call.field(form, "password").orEmpty()
        if ((email.isEmpty() && phone.isEmpty()) || password.isEmpty()) {
            throw BadRequest(mapOf("non_field_errors" to listOf("Must include \"email\" or \"phone_number\" and \"password\".")))
        }
        val account = (if (email.isNotEmpty()) byEmail(s, email) else null)
            ?: (if (phone.isNotEmpty()) byPhone(s, phone) else null)
        if (account == null || account.password != password) {
            throw BadRequest(mapOf("non_field_errors" to listOf("Unable to log in with provided credentials.")))
        }
        return ok(linkedMapOf("key" to issueToken(s, account), "user" to userJson(account)))
    }

    fun register(s: State, call: StubRequest): Reply {
        val body = call.json()
        val errors = linkedMapOf<String, List<String>>()
        val firstName = body.str("first_name")?.trim().orEmpty()
        val email = body.str("email")?.trim().orEmpty()
        val phone = body.str("phone_number")?.trim().orEmpty()
        val password1 = body.str("password1").orEmpty()
        val password2 = body.str("password2").orEmpty()
        val district = body.obj("customer_profile")?.int("district")?.takeIf { it != 0 }

        if (firstName.isEmpty()) errors["first_name"] = listOf("This field may not be blank.")
        when {
            !emailPattern.matches(email) -> errors["email"] = listOf("Enter a valid email address.")
            byEmail(s, email) != null -> errors["email"] = listOf("A user is already registered with this e-mail address.")
        }
        when {
            digits(phone).isEmpty() -> errors["phone_number"] = listOf("This field may not be blank.")
            byPhone(s, phone) != null -> errors["phone_number"] = listOf("A user with this phone number already exists.")
        }
        if (password1.length < MIN_PASSWORD) {
            errors["password1"] = listOf("This password is too short. It must contain at least $MIN_PASSWORD characters.")
        } else if (password1 != password2) {
            errors["non_field_errors"] = listOf("The two password fields didn't match.")
        }
        if (district != null && s.district(district) == null) errors["district"] = listOf("Unknown district.")
        if (errors.isNotEmpty()) throw BadRequest(errors)

        val profile = body.obj("customer_profile") ?: JsonObject()
        val account = Account(
            s.nextId("account"), email, phone, password1, firstName, body.str("last_name")?.trim().orEmpty(),
            "customer", district, profile.str("address"), profile.dbl("latitude"), profile.dbl("longitude")
        )
        s.accounts.add(account)
        return created(linkedMapOf("key" to issueToken(s, account), "user" to userJson(account)))
    }

    private fun newCode(s: State, a: Account): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        s.resetCodes[a.id] = code
        return code
    }

    fun resetByEmail(s: State, call: StubRequest): Reply {
        val email = call.field(call.form(), "email")?.trim().orEmpty()
        val account = byEmail(s, email) ?: fieldError("email", "There is no account with this e-mail address.")
        newCode(s, account)
        return ok(mapOf("detail" to "Password reset e-mail has been sent."))
    }

    fun resetByPhone(s: State, call: StubRequest): Reply {
        val phone = call.field(call.form(), "phone_number")?.trim().orEmpty()
        val account = byPhone(s, phone) ?: fieldError("phone_number", "There is no account with this phone number.")
        newCode(s, account)
        return ok(mapOf("detail" to "Password reset code has been sent by SMS."))
    }

    fun confirmByEmail(s: State, call: StubRequest): Reply {
        val form = call.form()
        val account = byEmail(s, call.field(form, "email").orEmpty())
            ?: fieldError("email", "There is no account with this e-mail address.")
        return confirm(s, call, form, account)
    }

    fun confirmByPhone(s: State, call: StubRequest): Reply {
        val form = call.form()
        val account = byPhone(s, call.field(form, "phone_number").orEmpty())
            ?: fieldError("phone_number", "There is no account with this phone number.")
        return confirm(s, call, form, account)
    }

    /** "password" carries the one-time code; the code is spent only by a successful reset. */
    private fun confirm(s: State, call: StubRequest, form: Map<String, List<FormPart>>, account: Account): Reply {
        val code = call.field(form, "password")?.trim().orEmpty()
        val expected = s.resetCodes[account.id]
        if (expected == null || code != expected) fieldError("password", "Invalid or expired code.")
        setPassword(account, call.field(form, "new_password1").orEmpty(), call.field(form, "new_password2").orEmpty())
        s.resetCodes.remove(account.id)
        return ok(mapOf("detail" to "Password has been reset with the new password."))
    }

    private fun setPassword(account: Account, password1: String, password2: String) {
        if (password1.length < MIN_PASSWORD) {
            fieldError("new_password1", "This password is too short. It must contain at least $MIN_PASSWORD characters.")
        }
        if (password1 != password2) fieldError("new_password2", "The two password fields didn't match.")
        account.password = password1
    }

    fun changePassword(s: State, call: StubRequest): Reply {
        val body = call.json()
        setPassword(call.user, body.str("new_password1").orEmpty(), body.str("new_password2").orEmpty())
        return ok(mapOf("detail" to "New password has been saved."))
    }

    fun getUser(s: State, call: StubRequest): Reply = ok(userJson(call.user))

    /** Partial update: only the members present and non-null change; cards are not edited here. */
    fun patchUser(s: State, call: StubRequest): Reply {
        val body = call.json()
        val user = call.user
        body.str("email")?.trim()?.let { email ->
            if (!emailPattern.matches(email)) fieldError("email", "Enter a valid email address.")
            val other = byEmail(s, email)
            if (other != null && other.id != user.id) fieldError("email", "A user is already registered with this e-mail address.")
        }
        body.str("phone_number")?.trim()?.let { phone ->
            if (digits(phone).isEmpty()) fieldError("phone_number", "This field may not be blank.")
            val other = byPhone(s, phone)
            if (other != null && other.id != user.id) fieldError("phone_number", "A user with this phone number already exists.")
        }
        body.str("first_name")?.let { if (it.isBlank()) fieldError("first_name", "This field may not be blank.") }
        val profile = body.obj("customer_profile")
        profile?.int("district")?.let { if (s.district(it) == null) fieldError("district", "Unknown district.") }

        body.str("email")?.let { user.email = it.trim() }
        body.str("phone_number")?.let { user.phone = it.trim() }
        body.str("first_name")?.let { user.firstName = it.trim() }
        body.str("last_name")?.let { user.lastName = it.trim() }
        profile?.let { p ->
            p.int("district")?.let { user.district = it }
            p.str("address")?.let { user.address = it }
            p.dbl("latitude")?.let { user.latitude = it }
            p.dbl("longitude")?.let { user.longitude = it }
        }
        return ok(userJson(user))
    }

    /** Removes the account with its tokens, reset code and push settings; its orders stay on record. */
    fun deleteAccount(s: State, call: StubRequest): Reply {
        val user = call.user
        s.accounts.remove(user)
        s.tokens.values.removeAll { it == user.id }
        s.resetCodes.remove(user.id)
        s.customerPush.remove(user.id)
        return ok(mapOf("detail" to "Your account has been deleted."))
    }
}
