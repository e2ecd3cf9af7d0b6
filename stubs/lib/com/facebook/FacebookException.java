// Stand-in for the Facebook SDK: a failed Facebook request.
package com.facebook;

public class FacebookException extends RuntimeException {
}
