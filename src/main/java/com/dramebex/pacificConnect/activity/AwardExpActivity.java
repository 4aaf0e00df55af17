/*
 * Shows a user's saved awards as one CV step by filling in the hooks of CvSectionListActivity:
 * which call fetches the list, how the rows are pulled out of the reply, which call deletes one,
 * and which adapter draws them. Its only state of its own is isFresher, read from the start intent
 * in onCreate and used later by openNextStep to pick the references screen. AwardAdapter binds
 * each RewardResponse into the shared EntryRowHolder row and passes a tapped delete back to the
 * activity's deleteEntry.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.CompetitionResponse;
import com.dramebex.pacificConnect.model.RewardResponse;
import com.dramebex.pacificConnect.model.userBody;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * CV step "Awards" (09/11), after the hobbies step of either path: HobbiesExpActivity
 * (experienced) or AddHobbiesActivity (fresher, which puts the extra is_fresher=true). Lists the
 * saved awards (getCVawards.php, rows item_award, delete through deleteCVawards.php). Add opens
 * AddAwardActivity, which finishes back here. At most three awards; Next needs at least one, Skip
 * moves on without any. The references step follows: ReferenceFresherActivity on the fresher
 * path, ReferenceListActivity on the experienced one. The screen is CvSectionListActivity's.
 */
public class AwardExpActivity extends CvSectionListActivity<CompetitionResponse, RewardResponse> {
    public static final String EXTRA_IS_FRESHER = "is_fresher";

    /**
     * False unless the start intent carries is_fresher=true, so an intent without the extra leads
     * to the experienced references list.
     */
    private boolean isFresher;

    public AwardExpActivity() {
        super(R.layout.activity_award_exp, R.string.cv_note_awards, R.string.cv_prompt_awards,
                R.string.cv_tip_awards, "Award");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFresher = getIntent().getBooleanExtra(EXTRA_IS_FRESHER, false);
    }

    @Override
    protected String getStepLabel() {
        return "09/11 Awards";
    }

    @Override
    protected int getStepProgress() {
        return 90;
    }

    @Override
    protected void openAddForm() {
        startActivity(new Intent(this, AddAwardActivity.class));
    }

    @Override
    protected void openNextStep() {
        // Example: arriving from AddHobbiesActivity with is_fresher=true opens
        // ReferenceFresherActivity, while any intent without the flag opens ReferenceListActivity.
        if (isFresher) {
            startActivity(new Intent(this, ReferenceFresherActivity.class));
        } else {
            startActivity(new Intent(this, ReferenceListActivity.class));
        }
    }

    @Override
    protected Call<CompetitionResponse> listCall(APIInterface apiInterface, userBody body) {
        return apiInterface.getCVawards(body);
    }

    @Override
    protected List<RewardResponse> entriesOf(CompetitionResponse reply) {
        // A reply whose status is false yields null instead of its data, so rows from a refused
        // reply are never passed on as entries.
        return reply.isStatus() ? reply.getData() : null;
    }

    @Override
    protected Call<ResponseBody> deleteCall(APIInterface apiInterface, JsonObject body) {
        return apiInterface.deleteCVawards(body);
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<RewardResponse> entries) {
        return new AwardAdapter(this, entries);
    }

    public class AwardAdapter extends RecyclerView.Adapter<EntryRowHolder> {

        private final Context context;
        /**
         * The adapter keeps the list it was given, not a copy, and indexes it by adapter position
         * for both binding and deletes.
         */
        private final List<RewardResponse> awards;

        public AwardAdapter(Context context, List<RewardResponse> awards) {
            this.context = context;
            this.awards = awards;
        }

        @NonNull
        @Override
        public EntryRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_award, parent, false);
            return new EntryRowHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EntryRowHolder holder, int position) {
            RewardResponse award = awards.get(position);
            // The row's view ids belong to other sections: projectname carries the competition
            // name and compType the competition type.
            holder.projectname.setText("Competition : " + award.getCompetition_name());
            holder.compType.setText("Type: " + award.getCompetition_type_name());
            holder.textcity.setText("City: " + award.getCity());
            holder.textMonthandYear.setText("Month: " + award.getMonth() + " " + award.getYear());
            // An award has no position or roles.
            holder.textposition.setVisibility(View.GONE);
            holder.textRoles.setVisibility(View.GONE);

            holder.imgDelete.setOnClickListener(v -> {
                // The position is read when delete is tapped, not captured at bind time, because
                // rows move when the list changes; NO_POSITION means the row has already left the
                // adapter, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the tapped award's server id is handed to the inherited deleteEntry.
                deleteEntry(awards.get(pos).getId());
            });
        }

        @Override
        public int getItemCount() {
            return awards.size();
        }
    }
}
