// Stand-in for the app's backend, for tests and the local start: marketing events and the push
// token / permission updates of customers and anonymous users.
package com.cyrera.mobile.app.stub

internal object Marketing {

    /** Stores the event as posted; event_type is required. */
    fun createEvent(s: State, call: StubRequest): Reply {
        val event = call.json()
        if (event.str("event_type").isNullOrBlank()) fieldError("event_type", "This field is required.")
        s.events.add(event.deepCopy())
        return created(event)
    }

    private fun customer(s: State, call: StubRequest): PushSetting {
        val account = s.account(call.params["user_id"]?.toIntOrNull() ?: -1) ?: throw NotFound()
        return s.customerPush.getOrPut(account.id) { PushSetting() }
    }

    /** Anonymous users are the keys handed out in the catalogue's "User-Key" header. */
    private fun anonymous(s: State, call: StubRequest): PushSetting {
        val key = call.params.getValue("user_key")
        if (key !in s.anonymousKeys) throw NotFound()
        return s.anonymousPush.getOrPut(key) { PushSetting() }
    }

    private fun token(call: StubRequest, setting: PushSetting): Reply {
        val id = call.json().str("registration_id")?.takeIf { it.isNotBlank() }
            ?: fieldError("registration_id", "This field is required.")
        setting.registrationId = id
        return ok(mapOf("status" to "ok", "message" to "Token updated."))
    }

    private fun permission(call: StubRequest, setting: PushSetting): Reply {
        val enabled = call.json().bool("permission_enabled") ?: fieldError("permission_enabled", "This field is required.")
        setting.permissionEnabled = enabled
        return ok(mapOf("status" to "ok", "message" to "Permission updated."))
    }

    fun customerToken(s: State, call: StubRequest) = token(call, customer(s, call))
    fun customerPermission(s: State, call: StubRequest) = permission(call, customer(s, call))
    fun anonymousToken(s: State, call: StubRequest) = token(call, anonymous(s, call))
    fun anonymousPermission(s: State, call: StubRequest) = permission(call, anonymous(s, call))
}
