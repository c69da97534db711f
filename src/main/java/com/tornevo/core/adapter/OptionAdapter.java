/*
 * Shows one question's options as text rows and grades the first tap. It finds the row whose
 * option position, as text, equals correctAnswer and marks it in the right color, and marks the
 * tapped row in the wrong color when it differs. The grading state lives in public fields;
 * selectedPosition must be back at -1 before the adapter can grade another question. After grading
 * it calls onSelect, and when its context is a SavedTestActivity it asks that activity to show the
 * current question's full solution.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SavedTestActivity;
import com.tornevo.core.model.TestOptionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The options of one question; the first tap marks the right row and a wrong pick, later taps change nothing. */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
    private static final int RIGHT_COLOR = Color.rgb(200, 230, 201);
    private static final int WRONG_COLOR = Color.rgb(255, 205, 210);

    private final Context context;
    private final Function<Integer, ?> onSelect;
    public List<TestOptionModel> options = new ArrayList<>();
    public String correctAnswer;
    /**
     * -1 means no option has been chosen yet; select acts only while it is -1.
     */
    public int selectedPosition = -1;
    /**
     * Stays -1 if no option matches correctAnswer, and then any tap is graded wrong.
     */
    public int correctPosition = -1;
    public int wrongPosition = -1;

    public OptionAdapter(Context context, Function<Integer, ?> onSelect) {
        this.context = context;
        this.onSelect = onSelect;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(context);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TestOptionModel option = options.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(option.getPosition() + ". " + option.getText());
        // Right is checked first; when the tapped row is the right one, wrongPosition stays -1 and
        // only that row is colored.
        row.setBackgroundColor(position == correctPosition ? RIGHT_COLOR
                : position == wrongPosition ? WRONG_COLOR : Color.TRANSPARENT);
        // Reads the holder's position at tap time, since the position given at bind time can be
        // stale after the list changes.
        row.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    private void select(int position) {
        if (selectedPosition != -1) {
            return;
        }
        selectedPosition = position;
        // Scans every row without stopping early, so with duplicate matches the last one wins.
        // Example: positions 1 to 4 with correctAnswer "3" give correctPosition 2.
        for (int i = 0; i < options.size(); i++) {
            // Compares as text: the int position 3 matches only the exact string "3".
            if (String.valueOf(options.get(i).getPosition()).equals(correctAnswer)) {
                correctPosition = i;
            }
        }
        if (position != correctPosition) {
            wrongPosition = position;
        }
        // Redraws every row so both colors appear at once.
        notifyDataSetChanged();
        onSelect.apply(position);
        // Reads that activity's questions and currentIndex, so these must point at the question on
        // screen.
        if (context instanceof SavedTestActivity) {
            SavedTestActivity activity = (SavedTestActivity) context;
            activity.showFullSolution(activity.questions.get(activity.currentIndex));
        }
    }

    /** A row of text; DailyAdapter's rows too. */
    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(Context context) {
            super(new TextView(context));
            // These padding values are in pixels, not dp.
            itemView.setPadding(24, 24, 24, 24);
        }
    }
}
