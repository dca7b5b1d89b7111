/*
 * Dagger module for the message center screen: it keeps the view passed to its constructor and
 * returns it from provideView, and provideBiz creates a new MessageCenterBiz every time it is
 * called.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.MessageCenterBiz;
import ui.activity.mine.contract.MessageCenterContract;

@Module
public class MessageCenterModule {
    private MessageCenterContract.View view;

    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }
    @Provides
    public MessageCenterContract.View provideView(){
        return  view;
    }

    @Provides
    public MessageCenterBiz provideBiz(){
        return new MessageCenterBiz();
    }
}
