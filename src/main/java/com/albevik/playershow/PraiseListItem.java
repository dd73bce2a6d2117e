/*
 * Detail row listing everyone who liked an item, wired through ItemPraiseDetailBinding.
 * praiseNames uses the same layout as EssayHeaderItem: the count text at index 0, then the names
 * from buildPraiseNames. commits holds the people behind those names, so a tag at position p opens
 * commits[p - 1]. addPraise sets a new count, may append a name, and adds an entry for the current
 * user. The binding stored by convert lets the row refresh at once.
 */
package com.albevik.playershow;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albevik.base.ItemNode;
import com.albevik.databinding.ItemPraiseDetailBinding;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PraiseListItem extends ItemNode {

    /**
     * Keeps the caller's list itself, and addPraise appends to it.
     */
    public PraiseListItem(List<GetArticleCommitListResponse.ArticleCommit> commits, int praiseCount, int level) {
        super(1);
        this.commits = commits;
        praiseNames.add("" + praiseCount);
        praiseNames.addAll(EssayHeaderItem.buildPraiseNames(commits));
        this.praiseCount = praiseCount;
        this.level = level;
    }

    public ObservableArrayList<CharSequence> praiseNames = new ObservableArrayList<>();

    private int level;
    private List<GetArticleCommitListResponse.ArticleCommit> commits;
    private int praiseCount;

    public String getPraiseCountText(){
        return "" + praiseCount;
    }


    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Relies on praiseNames being non-empty, which the constructor ensures by adding the count
     * first. For example, ["2", "Ann , ", "Bo  "] with addPraise(3, "Cy") becomes ["3", "Ann , ",
     * "Bo  ", ",Cy"]. An empty accountName only changes the count text, though a commit is still
     * appended.
     */
    public void addPraise(int count, String accountName){
        praiseCount = count;
        ObservableArrayList<CharSequence> _praiseNames = new ObservableArrayList<>();
        // 移除旧的count
        praiseNames.remove(0);

        // 增加新的count
        _praiseNames.add("" + count);
        // 增加原有的人名
        _praiseNames.addAll(praiseNames);
        if (!StringUtils.isEmpty(accountName)){
            _praiseNames.add("," + accountName);
        }
        GetArticleCommitListResponse.ArticleCommit articleCommit = GetArticleCommitListResponse.ArticleCommit.createMyCommit(null, null, null);
        commits.add(articleCommit);
        // The list is cleared and refilled in place, so anything still holding it
        // sees the new contents.
        praiseNames.clear();
        praiseNames.addAll(_praiseNames);
        // binding stays null until convert has seen an ItemPraiseDetailBinding, and no immediate
        // refresh is forced before then.
        if (binding != null){
            binding.executePendingBindings();
        }
    }

    private ItemPraiseDetailBinding binding;


    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        if (holder.getBinding() instanceof ItemPraiseDetailBinding){
            binding = (ItemPraiseDetailBinding) holder.getBinding();
            binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (position > 0){
                        GetArticleCommitListResponse.ArticleCommit articleCommit = commits.get(position - 1);
                        OtherPlayShowActivity.startWithProfile(articleCommit.userId, articleCommit.nickNameOrUserId(), articleCommit.userHeadImg, view.getContext());
                        return true;
                    }
                    return false;
                }
            });
        }
    }


}
