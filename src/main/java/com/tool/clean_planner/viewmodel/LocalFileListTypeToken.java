package com.tool.clean_planner.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tool.clean_planner.model.LocalFile;

import java.util.List;

/**
 * Anonymous subclass keeps List&lt;LocalFile&gt; as the runtime type, so Gson can read the saved
 * compressed list (Prefs "compression_data") back into LocalFile objects.
 */
public final class LocalFileListTypeToken extends TypeToken<List<LocalFile>> {}
