/*
 * Gson type token that captures GoogleAdMobConfig at runtime for deserialisation.
 */
package com.tool.clean_planner.utils;

import com.google.gson.reflect.TypeToken;

public final class AvailabilityConfigTypeToken extends TypeToken<GoogleAdMobConfig> {}
