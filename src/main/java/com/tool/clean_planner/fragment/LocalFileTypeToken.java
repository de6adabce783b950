/*
 * Gson type token that captures LocalFile at runtime for deserialisation.
 */
package com.tool.clean_planner.fragment;

import com.google.gson.reflect.TypeToken;
import com.tool.clean_planner.model.LocalFile;

public final class LocalFileTypeToken extends TypeToken<LocalFile> {}
