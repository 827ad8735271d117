/*
 * Serves four click handlers from one class, chosen by the action code given at construction. The
 * untyped source, item and extra fields are cast to different types in each branch, so a wrong
 * object in a slot fails with ClassCastException at click time, not when the listener is built.
 * Action 0 selects a product attribute, action 1 selects a payment card, action 2 sends a JSON
 * row's parent id, group id and switch state to detailsAdapter, and any other action applies a
 * consent switch and, when it is off, opts out the model's children.
 */
package adapters.clicks;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.delivery.adapters.SingleAttributeSelectionAdapter;
import com.drabenor.delivery.adapters.payment.PaymentAdapter;
import com.lansano.otpublishers.headless.UI.adapter.j;
import com.brisavik.repository.delivery.responses.main.Attribute;
import com.brisavik.repository.delivery.responses.payment.Card;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object item;
    public final Object extra;
    /**
     * Row index used by actions 0 and 2 and the default branch; action 1 ignores it.
     */
    public final int position;

    public MultiActionClickListener(RecyclerView.Adapter adapter, Object item, Object extra, int position, int action) {
        this.action = action;
        this.source = adapter;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object extra = this.extra;
        Object item = this.item;
        Object source = this.source;
        switch (action) {
            case 0:
                Attribute attribute = (Attribute) source;
                SingleAttributeSelectionAdapter.AttributesListener attributesListener = (SingleAttributeSelectionAdapter.AttributesListener) item;
                SingleAttributeSelectionAdapter singleAttributeSelectionAdapter = (SingleAttributeSelectionAdapter) extra;
                // Quantity is set to 1 before the listener runs, so it receives the attribute
                // already selected; notifyItemChanged then redraws only that row.
                attribute.setQuantitySelected(1);
                attributesListener.onAttributeSelected(attribute);
                singleAttributeSelectionAdapter.notifyItemChanged(position);
                return;
            case 1:
                PaymentAdapter paymentAdapter = (PaymentAdapter) source;
                Card card = (Card) item;
                PaymentAdapter.PaymentListener paymentListener = (PaymentAdapter.PaymentListener) extra;
                // Every card in the adapter is cleared first, so at most one stays selected; if
                // the clicked card is among them, its flag already reads false, so the toggle
                // below sets it to true.
                for (Card otherCard : (List<Card>) paymentAdapter.cards) {
                    otherCard.setSelected(false);
                }
                card.setSelected(!card.getSelected());
                // The whole list is redrawn because any card's flag may have changed, and the
                // listener is told only after that.
                paymentAdapter.notifyDataSetChanged();
                paymentListener.onCardSelected(card);
                return;
            case 2:
                com.lansano.otpublishers.headless.UI.adapter.c_2 detailsAdapter = (com.lansano.otpublishers.headless.UI.adapter.c_2) source;
                JSONObject jsonObject = (JSONObject) item;
                com.lansano.otpublishers.headless.UI.adapter.c_2.b_2 detailsHolder = (com.lansano.otpublishers.headless.UI.adapter.c_2.b_2) extra;
                try {
                    // A missing key or index makes getString or getJSONObject throw JSONException,
                    // which is logged at error level and ends the click; a missing CustomGroupId
                    // falls back to an empty string instead.
                    detailsAdapter.j(jsonObject.getString("Parent"), detailsAdapter.c.getJSONObject(position).optString("CustomGroupId", ""), detailsHolder.j.isChecked(), true);
                    return;
                } catch (JSONException e) {
                    android.util.Log.println(android.util.Log.ERROR, "OTPCDetailsAdapter", "Error while updating parent status " + e.getMessage());
                    return;
                }
            default:
                j otAdapter = (j) source;
                com.lansano.otpublishers.headless.UI.DataModels.c_2 model = (com.lansano.otpublishers.headless.UI.DataModels.c_2) item;
                j.a_2 holder = (j.a_2) extra;
                // The key and checked state go to otAdapter.g first; the model list is then
                // updated from a second read of the same switch.
                String key = model.a;
                boolean isChecked = holder.c.isChecked();
                otAdapter.g.j(key, isChecked);
                SwitchCompat switchCompat = holder.c;
                boolean isChecked2 = switchCompat.isChecked();
                ArrayList models = otAdapter.f;
                // Switched on marks the model at this position ACTIVE; switched off marks it
                // OPT_OUT and cascades OPT_OUT to the clicked model's children.
                if (isChecked2) {
                    otAdapter.f(switchCompat);
                    ((com.lansano.otpublishers.headless.UI.DataModels.c_2) models.get(position)).k = "ACTIVE";
                    otAdapter.e(holder, model, true);
                } else {
                    otAdapter.d(switchCompat);
                    ((com.lansano.otpublishers.headless.UI.DataModels.c_2) models.get(position)).k = "OPT_OUT";
                    otAdapter.e(holder, model, false);
                    // Opt out every child entry as well
                    ArrayList primaryGroups = model.i;
                    for (int index = 0; index < primaryGroups.size(); index++) {
                        ArrayList children = ((com.lansano.otpublishers.headless.UI.DataModels.e_2) primaryGroups.get(index)).b;
                        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                            ((com.lansano.otpublishers.headless.UI.DataModels.d) children.get(childIndex)).h = "OPT_OUT";
                        }
                    }
                    // Groups in model.j keep their children in field f, unlike the b field of the
                    // groups in model.i.
                    ArrayList secondaryGroups = model.j;
                    for (int index = 0; index < secondaryGroups.size(); index++) {
                        ArrayList children = ((com.lansano.otpublishers.headless.UI.DataModels.b_2) secondaryGroups.get(index)).f;
                        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                            ((com.lansano.otpublishers.headless.UI.DataModels.d) children.get(childIndex)).h = "OPT_OUT";
                        }
                    }
                }
                return;
        }
    }

    /**
     * Takes position before extra, unlike the first constructor, and accepts any object as source,
     * as action 0 needs when it casts source to Attribute.
     */
    public MultiActionClickListener(Object source, Object item, int position, Object extra, int action) {
        this.action = action;
        this.source = source;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }
}
