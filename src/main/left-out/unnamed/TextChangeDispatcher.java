// Left out of the build: blocks of TextChangeDispatcher.onTextChanged. Case 3 (the home screen's app search) reads HomeActivity members that the app keeps elsewhere: HomeActivity's SearchTextWatcher does this search; case 8 reads private members of appcompat SearchView; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TextChangeDispatcher.java; not compiled.
// case 3
         HomeActivity activity = (HomeActivity)this.target;
         /**
          * The raw text is kept here, but matching uses the trimmed keyword, so typing "  cam "
          * filters on "cam".
          */
         String input = text.toString();
         ArrayList searchResults = activity.searchResults;
         try {
            // Nothing runs unless the activity is alive and its adapter exists, so early
            // keystrokes are ignored.
            if (activity.isAlive() && activity.appAdapter != null) {
               String keyword = input.trim();
               StringUtils.decodeString("", "");
               StringUtils.decodeString("", "");
               FeatureSearchView searchView = activity.searchView;
               boolean matched = searchView != null ? searchView.applySearchFilter(keyword) : true;
               // An empty or all-space keyword restores every item, sorted by the shared
               // comparator; if sorting throws, the trace is printed and the unsorted list is
               // shown.
               if (TextUtils.isEmpty(keyword)) {
                  activity.displayItems.clear();
                  activity.displayItems.addAll(activity.allItems);
                  try {
                     Collections.sort(activity.displayItems, LockLayoutHelper.getInstance().comparator);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  HomeAppAdapter adapter = activity.appAdapter;
                  adapter.searchKeyword = keyword;
                  adapter.setItems(activity.displayItems);
                  activity.appAdapter.notifyDataSetChanged();
                  activity.updateEmptyState(false);
                  activity.lockEmptyView.setVisibility(8);
                  return;
               }

               activity.lockEmptyView.setVisibility(0);
               searchResults.clear();
               // Matching is a case-insensitive substring test on labels, so keyword "Cam" keeps
               // "Camera" and "Webcam"; items with empty labels never match.
               for (AppItem item : (List<AppItem>)activity.allItems) {
                  if (!TextUtils.isEmpty(item.getLabel()) && item.getLabel().toLowerCase().contains(keyword.toLowerCase())) {
                     searchResults.add(item);
                  }
               }

               StringUtils.decodeString("", "");
               StringUtils.decodeString("", "");
               searchResults.size();
               activity.appAdapter.searchKeyword = keyword;
               activity.displayItems.clear();
               activity.displayItems.addAll(searchResults);
               activity.appAdapter.setItems(activity.displayItems);
               activity.appAdapter.notifyDataSetChanged();
               // With no matches, the empty state shows only while the search view is absent or
               // hidden.
               if (searchResults.isEmpty()) {
                  FeatureSearchView currentSearchView = activity.searchView;
                  if (currentSearchView == null || !currentSearchView.isShown()) {
                     activity.updateEmptyState(true);
                  } else {
                     activity.updateEmptyState(false);
                  }
               } else {
                  activity.updateEmptyState(false);
               }

               // When the search view is shown, its filter result replaces the empty state chosen
               // just above.
               if (activity.searchView.isShown()) {
                  activity.updateEmptyState(!matched);
               }

               // searchActive is set only on this non-empty path, because the clearing path
               // returns earlier.
               activity.searchActive = true;
            }
         } catch (Exception e) {
            // Any Exception is traced and swallowed, so the lists stay as far as they got.
            StringUtils.decodeString("", "");
            e.getMessage();
            DebugLog.trace();
         }
         return;
// case 8
         SearchView searchView = (SearchView)this.target;
         /**
          * The current text is stored in a0 before the emptiness test.
          */
         boolean empty = TextUtils.isEmpty(searchView.a0 = searchView.p.getText());
         searchView.v(!empty);
         int visibility = 8;
         /**
          * w becomes visible (0) and u gone only when V is true, O is false and the text is empty;
          * otherwise w is gone (8).
          */
         if (searchView.V && !searchView.O && empty) {
            searchView.u.setVisibility(8);
            visibility = 0;
         }

         searchView.w.setVisibility(visibility);
         searchView.r();
         searchView.u();
         /**
          * K hears only changed text, so repeating the same text fires nothing; W then records it
          * for the next comparison.
          */
         if (searchView.K != null && !TextUtils.equals(text, searchView.W)) {
            searchView.K.i(text.toString());
         }

         searchView.W = text.toString();
         return;
