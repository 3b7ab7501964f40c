// Stand-in for Facebook's LoginResult.
package com.facebook.login;

public class LoginResult {
}
