/*
 * Shows FAQ rows from a mixed list of headers and questions, where each item reports its own view
 * type, and that type picks one of two holders. Binding is passed to the base adapter's bindItem,
 * which calls the holder's bind. Each question keeps the shown or hidden state of its answer on
 * the model object. A recycled row therefore redraws the state of the question it now shows, and a
 * tap flips that state and the answer's visibility together.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.FaqQuestion;
import com.pelleria.daylee.model.ListHeader;
import com.pelleria.daylee.model.ListItem;

import java.util.List;

/**
 * FAQ list: a header row for each category (view type 0) followed by its questions (view type
 * 1). Tapping a question shows or hides its answer. Texts are in the app's localization language.
 */
public final class FaqAdapter extends BaseListAdapter<ListItem> {

    public static final int TYPE_HEADER = 0, TYPE_QUESTION = 1;

    public FaqAdapter(Context context, List<ListItem> items) {
        super(context, items, R.layout.layout_faq_question_item);
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its row kind, so a ListHeader must return TYPE_HEADER and a FaqQuestion
        // TYPE_QUESTION for onCreateViewHolder to pick the matching holder; any other value falls
        // to the question holder.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Headers reuse the clip list's header layout, and only its tv_header_title view is
            // filled.
            return new HeaderViewHolder(inflateItemView(parent, R.layout.layout_main_clip_item_header, -1));
        }
        return new QuestionViewHolder(inflateItemView(parent, layoutResId, -1));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        super.bindItem(holder, position);
    }

    /**
     * Replaces the rows with items.
     */
    public void setItems(List items) {
        addItems(items);
    }

    @Override
    public void clearItems() {
        super.clearItems();
    }

    public final class HeaderViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<ListHeader> {

        public TextView tvHeaderTitle;

        public HeaderViewHolder(View view) {
            super(view);
            tvHeaderTitle = view.findViewById(R.id.tv_header_title);
        }

        @Override
        public void bind(ListHeader header) {
            super.bind(header);
            tvHeaderTitle.setText(header.getTitle());
        }
    }

    public final class QuestionViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<FaqQuestion> {

        public TextView tvQuestion;
        public TextView tvAnswer;

        public QuestionViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tv_faq_question);
            tvAnswer = view.findViewById(R.id.tv_faq_answer);
        }

        @Override
        public void bind(final FaqQuestion question) {
            super.bind(question);
            // The localization string resource picks which language of the question's title and
            // text is shown.
            String language = context.getString(R.string.localization);
            tvQuestion.setText(question.getLocalizedTitle(language));
            tvAnswer.setText(question.getLocalizedText(language));
            tvAnswer.setVisibility(question.isViewVisibility() ? View.VISIBLE : View.GONE);
            // The listener is set again on each bind, so a tap flips the question now bound and
            // not one this recycled row showed before.
            itemView.setOnClickListener(v -> {
                question.setViewVisibility(!question.isViewVisibility());
                tvAnswer.setVisibility(question.isViewVisibility() ? View.VISIBLE : View.GONE);
            });
        }
    }
}
