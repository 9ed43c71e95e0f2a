// Stand-in for RongCloud IMKit's UltraGroupConversationListViewModel: the stand-in keeps no separate ultra groups,
// so it lists the same conversations as ConversationListViewModel.
package io.rong.imkit.conversationlist.viewmodel;

public class UltraGroupConversationListViewModel extends ConversationListViewModel {
}
