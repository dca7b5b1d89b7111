/*
 * Supplies the knowledge screens' bindings: the view passed to the constructor, returned
 * unchanged, and a KnowledgeBiz.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.KnowledgeBiz;
import ui.activity.home.contract.KnowledgeContract;

@Module
public class KnowledgeModule {

    /**
     * Stored without a check. A null view only fails later, in the view factory's
     * proxyProvideView.
     */
    private KnowledgeContract.View view;

    public KnowledgeModule(KnowledgeContract.View view){
        this.view = view;
    }

    @Provides
    public KnowledgeContract.View provideView(){
        return view;
    }

    @Provides
    public KnowledgeBiz provideBiz(){
        // Returns a new KnowledgeBiz for each call.
        return new KnowledgeBiz();
    }

}
