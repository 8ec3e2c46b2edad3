/*
 * Shows a call-to-action text and one button per subscription choice, then reports the picked key,
 * or a cancel, to the host's SubscriptionChoiceListener. newInstance stores the text and the
 * key-to-label map in the fragment arguments. onCreateView reads them back, builds the buttons,
 * wires each one to ChoiceClickListener and wires the cancel button to CancelClickListener. The
 * cancel button and a dialog cancel both end in the listener's onCancel.
 */
package com.norlador.ui.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norlador.R;
import com.norlador.databinding.SubscriptionChoiceDialogBinding;
import com.norlador.ui.base.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionChoiceDialog extends BaseDialogFragment<SubscriptionChoiceDialog.SubscriptionChoiceListener> {
  protected String cta;

  protected HashMap<String, String> choices;

  /**
   * The map goes into the Bundle as a Serializable, which is why it must be a HashMap. A null map
   * reaches onCreateView as null and fails there when it is iterated.
   */
  public static SubscriptionChoiceDialog newInstance(String cta, HashMap<String, String> choices) {
    Bundle args = new Bundle();
    args.putString("CTA", cta);
    args.putSerializable("SUBSCRIPTION_CHOICES", choices);
    SubscriptionChoiceDialog fragment = new SubscriptionChoiceDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Reads back what newInstance stored. getArguments() is null when the dialog was built without
    // newInstance, and this line then throws.
    cta = getArguments().getString("CTA");
    choices = (HashMap<String, String>) getArguments().getSerializable("SUBSCRIPTION_CHOICES");

    SubscriptionChoiceDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_choice_dialog, container, false);
    binding.ctaText.setText(cta);

    LinearLayout choicesLayout = binding.choicesLayout;
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    Context context = inflater.getContext();
    // One button per choice; the tag carries the choice key
    for (Map.Entry<String, String> entry : choices.entrySet()) {
      Button choiceButton = new Button(context);
      choiceButton.setText(entry.getValue());
      choiceButton.setTag(entry.getKey());
      choiceButton.setOnClickListener(ChoiceClickListener.create(this));

      choicesLayout.addView(choiceButton, layoutParams);
    }

    binding.cancelButton.setOnClickListener(CancelClickListener.create(this));

    return binding.getRoot();
  }

  void onChoiceClicked(View view) {
    // The tag set in onCreateView is the choice key, not the label, so the listener receives the
    // key.
    getCallback().onChoiceSelected((String) view.getTag());
  }

  void onCancelClicked(View v) {
    getCallback().onCancel();
  }

  /** Back on the dialog leaves as the cancel button does. */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    getCallback().onCancel();
  }

  public interface SubscriptionChoiceListener {

    void onChoiceSelected(String id);

    void onCancel();
  }
}
