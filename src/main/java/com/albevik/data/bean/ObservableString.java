/*
 * A String specialization of ObservableField with no added members.
 */
package com.albevik.data.bean;

import android.databinding.ObservableField;

public class ObservableString extends ObservableField<String> {
}
