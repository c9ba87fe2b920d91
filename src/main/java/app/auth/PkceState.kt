package app.auth

/** A started PKCE login: its state, code verifier and S256 code challenge. */
internal data class PkceState(val state: String, val verifier: String, val challenge: String)
