/*
 * Request methods for the request call; TrialApi uses only GET.
 */
package com.zenbenia.trial;

/**
 * Enum of HTTP request method
 *
 */
public enum HttpMethod{
	GET,
	POST;
}
