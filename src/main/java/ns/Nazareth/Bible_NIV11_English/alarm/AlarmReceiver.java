/*
 * Turns a broadcast alarm into a "Verse of the day" notification whose text is a verse drawn at
 * random from a fixed in-memory list. The verse is picked once, when the receiver object is built,
 * and stored in instance fields that onReceive later reads. onReceive first checks the intent
 * action, then builds a decorated share string and an intent for DailyVerseActivity with a parent
 * back stack, and wraps that intent in a PendingIntent. On Android O and later it also registers
 * the notification channel before posting. The posted notification always uses the same id, so a
 * newer verse replaces the previous one instead of stacking beside it.
 */
package ns.Nazareth.Bible_NIV11_English.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import java.util.Random;

import ns.Nazareth.Bible_NIV11_English.DailyVerseActivity;
import ns.Nazareth.Bible_NIV11_English.R;

/**
 * Receives notification alarms and creates the notification
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Log tag taken from the class's simple name, so log lines from onReceive can be filtered by
     * class.
     */
    final String TAG = AlarmReceiver.class.getSimpleName();

    /**
     * Public constant naming a preferences key; no method shown here reads or writes it.
     */
    public static final String KEY_PREFS_DAILY_VERSES_ID =
            "prefs_daily_verses_ids";

    /**
     * Bundle key for the verse text to share
     */
     public static final String DAILY_VERSE_NO =
            "ns.Nazareth.Bible_NIV11_English.DAILY_VERSE_NO";


    /**
     * Bundle key for the share title
     */
    public static final String DAILY_VERSE_TEXT =
            "ns.Nazareth.Bible_NIV11_English.DAILY_VERSE_TEXT";

    /**
     * A single Random shared by every receiver instance, because it is static. Each new receiver
     * draws its next value from this one generator, so the sequence continues across instances
     * rather than restarting.
     */
    public static Random generador = new Random(); //utilizo Random
    /**
     * Pool of verse texts the notification chooses from. Each entry is the full verse followed by
     * its reference and ends with a newline. Because the pick uses nextInt(verses_En.length),
     * the array must never be empty: nextInt(0) throws IllegalArgumentException while the object
     * is being constructed. Adding or removing entries needs no other change, since the bound is
     * read from the array length.
     */
    public static String[] verses_En = {
            "Then you will discover all that is just, proper, and fair, and be empowered to make the right decisions as you walk into your destiny. Proverbs 2:9\n",
            "It is the Lord who directs your life, for each step you take is ordained by God to bring you closer to your destiny. So much of your life, then, remains a mystery!. Proverbs 20:24\n",
            "These proverbs will give you great skill to teach the immature and make them wise, to give youth the understanding of their design and destiny. Proverbs 1:4\n",
            "A person may have many ideas concerning God’s plan for his life, but only the designs of his purpose will succeed in the end. Proverbs 19:21\n",
            "Set your gaze on the path before you. With fixed purpose, looking straight ahead, ignore life’s distractions. Proverbs 4:25\n",
            "The Lord works everything together to accomplish his purpose. Proverbs 16:4\n",
            "Nothing is more appealing than speaking beautiful, life-giving words. For they release sweetness to our souls and inner healing to our spirits. Proverbs 16:24\n",
            "A joyful, cheerful heart brings healing to both body and soul. But the one whose heart is crushed struggles with sickness and depression. Proverbs 17:22\n",
            "Confidence and strength flood the hearts of the lovers of God who live in awe of Him, and their devotion provides their children with a place of shelter and security. PROVERBS 14:26\n",
            "Trust in the Lord completely, and do not rely on your own opinions. With all your heart rely on him to guide you, and he will lead you in every decision you make. Become intimate with him in whatever you do, and he will lead you wherever you go. Don’t think for a moment that you know it all,  for wisdom comes when you adore him with undivided devotion and avoid everything that’s wrong. Then you will find the healing refreshment your body and spirit long for. Proverbs 3:5-8\n",
            "Bold power and glorious majesty are wrapped around her as she laughs with joy over the latter days. Proverbs 31:25\n",
            "Charm can be misleading, and beauty is vain and so quickly fades, but this virtuous woman lives in the wonder, awe, and fear of the Lord. She will be praised throughout eternity. Proverbs 31:30\n",
            "My life, my every moment, my destiny—it’s all in your hands. So I know you can deliver me from those who persecute me relentlessly. Psalm 31:15\n",
            "Lord, I have chosen you alone as my inheritance. You are my prize, my pleasure, and my portion. I leave my destiny and its timing in your hands. Psalm 16:5\n",
            "Generation after generation our descendants will live securely, for you are the one protecting us, keeping us for yourself.” PSALM 102:28\n",
            "Even the strong and the wealthy grow weak and hungry, but those who passionately pursue the Lord will never lack any good thing. Psalm 34:10\n",
            "When they are sick, God will restore them, lying upon their bed of suffering. He will raise them up again and restore them back to health. Psalm 41:3\n",
            "When they are sick, God will restore them, lying upon their bed of suffering. He will raise them up again and restore them back to health. Psalm 41:3\n",
            "Lord, my God, please don’t stay far away. For you are my only might and strength. Won’t you come quickly to my rescue?. Psalm 22:19\n",
            "So bless the Lord, all his messengers of power, for you are his mighty heroes who listen intently to the voice of his word to do it. Psalm 103:20\n",
            "Then we cried out, “Lord, help us! Rescue us!” And he did! God spoke the words “Be healed,” and we were healed, delivered from death’s door!.  Psalm 107:19-20\n",
            "Everything you have made will praise you, fulfilling its purpose. And all your godly lovers will be found bowing before you. Psalm 145:10\n",
            "Let us see your miracles again, and let the rising generation see the glorious wonders you’re famous for. O Lord our God, let your sweet beauty rest upon us and give us favour. Come work with us, and then our works will endure, and give us success in all we do. PSALM 90:16-17\n",
            "For the Lord is always good and ready to receive you. He’s so loving that it will amaze you—so kind that it will astound you! And he is famous for his faithfulness toward all. Everyone knows our God can be trusted, for he keeps his promises to every generation!. PSALM 100:5\n",
            "But Lord, your endless love stretches from one eternity to the other, unbroken and unrelenting toward those who fear you and those who bow facedown in awe before you. Your faithfulness to keep every gracious promise you’ve made passes from parents, to children, to grandchildren, and beyond. You are faithful to all those who follow your ways and keep your word.” PSALM 103:17-18\n",
            "Lord, I will worship you with extended hands as my whole heart explodes with praise! I will tell everyone everywhere about your wonderful works and how your marvelous miracles exceed expectations! Psalm 9:1\n",
            "The Lord is my best friend and my shepherd. I always have more than enough. He offers a resting place for me in his luxurious love. His tracks take me to an oasis of peace, the quiet brook of bliss. Psalm 23:1-2\n",
            "My heart will not be afraid even if an army rises to attack. I know that you are there for me, so I will not be shaken. Here’s the one thing I crave from God, the one thing I seek above all else: I want the privilege of living with him every moment in his house, finding the sweet loveliness of his face, filled with awe, delighting in his glory and grace. I want to live my life so close to him that he takes pleasure in my every prayer. Psalm 27:3-4\n",
            "Drink deeply of the pleasures of this God. Experience for yourself the joyous mercies he gives to all who turn to hide themselves in him. Worship in awe and wonder, all you who’ve been made holy! For all who fear him will feast with plenty. Even the strong and the wealthy grow weak and hungry, but those who passionately pursue the Lord will never lack any good thing. Psalm 34:8-10\n",
            "God is in the midst of his city, secure and never shaken. At daybreak his help will be seen with the appearing of the dawn. Psalm 46:5\n",
            "He will rescue you from every hidden trap of the enemy, and he will protect you from false accusation and any deadly curse. His massive arms are wrapped around you, protecting you. You can run under his covering of majesty and hide. His arms of faithfulness are a shield keeping you from harm. Psalm 91:3-4\n",
            "I thank you, God, for making me so mysteriously complex! Everything you do is marvelously breathtaking. It simply amazes me to think about it! How thoroughly you know me, Lord! Psalm 139:14\n",
            "You are my strength and my shield from every danger. When I fully trust in you, help is on the way. I jump for joy and burst forth with ecstatic, passionate praise! I will sing songs of what you mean to me! You will be the inner strength of all your people, the mighty protector of all, the saving strength for all your anointed ones. Psalm 28:7-8\n",
            "God, you’re such a safe and powerful place to find refuge! You’re a proven help in time of trouble— more than enough and always available whenever I need you. So we will never fear even if every structure of support were to crumble away. We will not fear even when the earth quakes and shakes, moving mountains and casting them into the sea. Psalm 46:1-2\n",
            "They pushed me right up to the edge, and I was ready to fall, but you helped me to triumph, and together we overcame them all. Lord, you are my true strength and my glory-song, my champion, my Savior!. Psalm 118:13-14\n",
            "My life’s strength melts away with grief and sadness; come strengthen me and encourage me with your words. Psalm 119:28\n",
            "He heals the wounds of every shattered heart. He sets his stars in place, calling them all by their names. How great is our God! There’s absolutely nothing his power cannot accomplish, and he has infinite understanding of everything. God supports and strengthens the humble, but the ungodly will be brought down to the dust. Psalm 147:3-6\n",
            "Their descendants will be prosperous and influential.Every generation of his godly lovers will experience his favour. PSALM 112:2\n",
            "Now go in my authority and make disciples of all nations, baptizing them in the name of the Father, the Son, and the Holy Spirit. Matthew 28:18\n",
            "You who spend your days shrouded in darkness can now say, “We have seen a brilliant Light.” And those who live in the dark shadow land of death can now say, “The Dawning Light arises on us. Matthew 4:16\n",
            "Are you weary, carrying a heavy burden? Then come to me. I will refresh your life, for I am your oasis. Simply join your life with mine. Learn my ways and you’ll discover that I’m gentle, humble, easy to please. You will find refreshment and rest in me. For all that I require of you will be pleasant and easy to bear. Matthew 11:28-29\n",
            "Jesus ministered from place to place throughout all of the province of Galilee. He taught in the synagogues, preaching the hope of the kingdom realm and healing every kind of sickness and disease among the people. Matthew 4:23\n",
            "Jesus gathered his twelve disciples and imparted to them authority to cast out demons and to heal every sickness and every disease. Matthew 10:1\n",
            "You must continually bring healing to lepers and to those who are sick, and make it your habit to break off the demonic presence from people, and raise the dead back to life. Freely you have received the power of the kingdom, so freely release it to others.9You won’t need a lot of money.  Matthew 10:8-9\n",
            "God, the searcher of the heart, knows fully our longings, yet he also understands the desires of the Spirit, because the Holy Spirit passionately pleads before God for us, his holy ones, in perfect harmony with God’s plan and our destiny. Romans 8:27\n",
            "Having determined our destiny ahead of time, he called us to himself and transferred his perfect righteousness to everyone he called. And those who possess his perfect righteousness he co-glorified with his Son!. Romans 8:30\n",
            "Night’s darkness is dissolving away as a new day of destiny dawns. So we must once and for all strip away what is done in the shadows of darkness, removing it like filthy clothes. And once and for all we clothe ourselves with the radiance of light as our weapon. Romans 13:12\n",
            "But Christ proved God’s passionate love for us by dying in our place while we were still lost and ungodly! And there is still much more to say of his unfailing love for us! For through the blood of Jesus we have heard the powerful declaration, “You are now righteous in my sight. And because of the sacrifice of Jesus, you will never experience the wrath of God. Romans 5:8-9\n",
            "Now may God, the inspiration and fountain of hope, fill you to overflowing with uncontainable joy and perfect peace as you trust in him. And may the power of the Holy Spirit continually surround your life with his super-abundance until you radiate with hope!. Romans 15:13\n",
            "I am convinced that any suffering we endure is less than nothing compared to the magnitude of glory that is about to be unveiled within us.  Romans 8:18\n",
            "So we are convinced that every detail of our lives is continually woven together to fit into God’s perfect plan of bringing good into our lives, for we are his lovers who have been called to fulfill his designed purpose. Romans 8:28\n",
            "And what is God’s “living message”? It is the revelation of faith for salvation, which is the message that we preach. For if you publicly declare with your mouth that Jesus is Lord and believe in your heart that God raised him from the dead, you will experience salvation. Romans 10:9\n",
            "So we are convinced that every detail of our lives is continually woven together to fit into God’s perfect plan of bringing good into our lives, for we are his lovers who have been called to fulfill his designed purpose. Romans 8:28\n",
            "Stop imitating the ideals and opinions of the culture around you, but be inwardly transformed by the Holy Spirit through a total reformation of how you think. This will empower you to discern God’s will as you live a beautiful life, satisfying and perfect in his eyes. Romans 12:2\n",
            "So, what does all this mean? If God has determined to stand with us, tell me, who then could ever stand against us? For God has proved his love by giving us his greatest treasure, the gift of his Son. And since God freely offered him up as the sacrifice for us all, he certainly won’t withhold from us anything else he has to give. Romans 8:31-32\n",
            "So we are convinced that every detail of our lives is continually woven together to fit into God’s perfect plan of bringing good into our lives, for we are his lovers who have been called to fulfill his designed purpose. Romans 8:28\n",
            "This is why the Scriptures say: Things never discovered or heard of before, things beyond our ability to imagine—these are the many things God has in store for all his lovers. 1 Corinthians 2:9\n",
            "For now we see but a faint reflection of riddles and mysteries as though reflected in a mirror, but one day we will see face-to-face. My understanding is incomplete now, but one day I will understand everything, just as everything about me has been fully understood. 1 Corinthians 13:12\n",
            "Remember to stay alert and hold firmly to all that you believe. Be mighty and full of courage. 1 Corinthians 16:13\n",
            "Can you not discern this new day of destiny breaking forth around you? The early signs of my purposes and plans are bursting forth. The budding vines of new life are now blooming everywhere. The fragrance of their flowers whispers, There is change in the air. Arise, my love, my beautiful companion, and run with me to the higher place. For now is the time to arise and come away with me. Song of Songs 2:13\n",
            "You are not forgotten, for you have been chosen and destined by Father God. The Holy Spirit has set you apart to be God’s holy ones, obedient followers of Jesus Christ who have been gloriously sprinkled with his blood. May God’s delightful grace and peace cascade over you many times over!. 1 Peter 1:2\n",
            "But you are God’s chosen treasure—priests who are kings, a spiritual “nation” set apart as God’s devoted ones. He called you out of darkness to experience his marvelous light, and now he claims you as his very own. He did this so that you would broadcast his glorious wonders throughout the world. 1 PETER 2:9\n",
            "He himself carried our sins in his body on the cross so that we would be dead to sin and live for righteousness. Our instant healing flowed from his wounding. 1 Peter 2:24\n",
            "Every Scripture has been written by the Holy Spirit, the breath of God. It will empower you by its instruction and correction, giving you the strength to take the right direction and lead you deeper into the path of godliness. 2 Timothy 3:16\n",
            "So keep your thoughts continually fixed on all that is authentic and real, honorable and admirable, beautiful and respectful, pure and holy, merciful and kind. And fasten your thoughts on every glorious work of God, praising him always. Philippians 4:8\n",
            "I know what it means to lack, and I know what it means to experience overwhelming abundance. For I’m trained in the secret of overcoming all things, whether in fullness or in hunger. And I find that the strength of Christ’s explosive power infuses me to conquer every difficulty. Philippians 4:13\n",
            "Behold—God is my salvation! I am confident, unafraid, and I will trust in you.” Yes! The Lord Yah is my might and my melody; he has become my salvation! Isaiah 12:2\n",
            "Yahweh, be gracious to us, for we wait for you. Be our strength every morning and rescue us when troubles come. Isaiah 33:2\n",
            "Say to the anxious and fearful, “Be strong and never afraid. Look, here comes your God! He is breaking through to give you victory! He comes to avenge your enemies. With divine retribution he comes to save you!. Isaiah 35:4\n",
            "Lord, it is because of your kindness that life is given. It is in you that my spirit lives. Now restore my health and give me life again!. Isaiah 38:16\n",
            "He empowers the feeble and infuses the powerless with increasing strength. Even young people faint and get exhausted; athletic ones may stumble and fall. But those who wait for Yahweh’s grace will experience divine strength. They will rise up on soaring wings and fly like eagles, run their race without growing weary, and walk through life without giving up. Isaiah 40:29-31\n",
            "But it was because of our rebellious deeds that he was pierced and because of our sins that he was crushed. He endured the punishment that made us completely whole, and in his wounding we found our healing. Isaiah 53:5\n",
            "Then my favor will bathe you in sunlight until you are like the dawn bursting through a dark night. And then suddenly your healing will manifest. You will see your righteousness march out before you, and the glory of Yahweh will protect you from all harm!. Isaiah 58:8\n",
            "Then Jesus said to her, “Daughter, because you dared to believe, your faith has healed you. Go with peace in your heart, and be free from your suffering!”. Mark 5:34\n",
            "You are to love the Lord Yahweh, your God, with every passion of your heart, with all the energy of your being, with every thought that is within you, and with all your strength. This is the great and supreme commandment. Mark 12:30\n",
            "One day many Jewish religious leaders, known as Pharisees along with many religious scholars came from every village of Galilee, throughout Judea, and even from Jerusalem to hear Jesus teach. And the power of the Lord God surged through him to instantly heal. Luke 5:17\n",
            "Then heal the sick, and tell them all, ‘God’s kingdom realm has arrived and is now within your reach!’ Luke 10:9\n",
            "No one dared to answer. So Jesus turned to the sick man, took hold of him, and released healing to him, then sent him on his way. Luke 14:4\n",
            "You won’t need to take anything with you—trust in God alone. And don’t get distracted from my purpose by anyone you might meet along the way. Luke 10:4\n",
            "The Son of Man has come to seek out and to give life to those who are lost. Luke 19:10\n",
            "Great favor is upon you, for you have believed every word spoken to you from the Lord.” Luke 1:45\n",
            "Stretch out your hand of power through us to heal, and to move in signs and wonders by the name of your holy Son, Jesus!. Acts 4:30\n",
            "Jesus of Nazareth was anointed by God with the Holy Spirit and with great power. He did wonderful things for others and divinely healed all who were under the tyranny of the devil, for God had anointed him. Acts 10:38\n",
            "But whether I live or die is not important, for I don’t esteem my life as indispensable. It’s more important for me to fulfill my destiny and to finish the ministry my Lord Jesus has assigned to me, which is to faithfully preach the wonderful news of God’s grace. Acts 20:24\n",
            "Get up and stand to your feet, for I have appeared to you to reveal your destiny and to commission you as my assistant. You will be a witness to what you have seen and to the things I will reveal whenever I appear to you. Acts 26:16\n",
            "And I pray that he would unveil within you the unlimited riches of his glory and favor until supernatural strength floods your innermost being with his divine might and explosive power. Ephesians 3:16\n",
            "Now my beloved ones, I have saved these most important truths for last: Be supernaturally infused with strength through your life-union with the Lord Jesus. Stand victorious with the force of his explosive power flowing in and through you. Ephesians 6:10\n",
            "Through our union with Christ we too have been claimed by God as his own inheritance.  Before we were even born, he gave us our destiny; that we would fulfill the plan of God who always accomplishes every purpose and plan in his heart. Ephesians 1:11\n",
            "We have become his poetry, a re-created people that will fulfill the destiny he has given each of us, for we are joined to Jesus, the Anointed One. Even before we were born, God planned in advance our destiny and the good works we would do to fulfill it!. Ephesians 2:10\n",
            "Never doubt God’s mightypower to work in you and accomplish all this. He will achieve infinitely more than your greatest request, your most unbelievable dream, and exceed your wildest imagination! He will outdo them all, for himiraculous power constantly energizes you. Ephesians 3:20\n",
            "We have become his poetry, a re-created people that will fulfill the destiny he has given each of us, for we are joined to Jesus, the Anointed One. Even before we were born, God planned in advance our destiny and the good works we would do to fulfill it!. Ephesians 2:10\n",
            "I pray that the light of God will illuminate the eyes of your imagination, flooding you with light, until you experience the full revelation of the hope of his calling—that is, the wealth of God’s glorious inheritances that he finds in us, his holy ones!. Ephesians 1:18\n",
            "For it was only through this wonderful grace that we believed in him. Nothing we did could ever earn this salvation, for it was the gracious gift from God that brought us to Christ!. Ephesians 2:8\n",
            "Life came into being because of him, for his life is light for all humanity. And this Living Expression is the Light that bursts through gloom — the Light that darkness could not diminish!, John 1:4\n",
            "The very next day John saw Jesus coming to him to be baptized, and John cried out, Look! There he is—God’s Lamb! He will take away the sins of the world!. John 1:29\n",
            "Beloved friend, I pray that you are prospering in every way and that you continually enjoy good health, just as your soul is prospering. 3 John 1:2\n",
            "Look with wonder at the depth of the Father’s marvelous love that he has lavished on us! He has called us and made us his very own beloved children. The reason the world doesn’t recognize who we are is that they didn’t recognize him. 1 John 3:1\n",
            "For this is how much God loved the world—he gave his one and only, unique Son as a gift. So now everyone who believes in him will never perish but experience everlasting life. “God did not send his Son into the world to judge and condemn the world, but to be its Savior and rescue it!. John 3:16-17\n",
            "Now we’re no longer living like slaves under the law, but we enjoy being God’s very own sons and daughters! And because we’re his, we can access everything our Father has—for we are heirs of God through Jesus, the Messiah!. Galatians 4:7\n",
            "As for us, we have all of these great witnesses who encircle us like clouds. So we must let go of every wound that has pierced us and the sin we so easily fall into. Then we will be able to run life’s marathon race with passion and determination, for the path has been already marked out before us. Hebrews 12:1\n",
            "Perfect, absolute peace surrounds those whose imaginations are consumed with you; they confidently trust in you. Isaiah 26:3\n",
            "He empowers the feeble and infuses the powerless with increasing strength. Even young people faint and get exhausted; athletic ones may stumble and fall. But those who wait for Yahweh’s grace will experience divine strength. They will rise up on soaring wings and fly like eagles, run their race without growing weary, and walk through life without giving up. Isaiah 40:29-31\n",
            "I know what it means to lack, and I know what it means to experience overwhelming abundance. For I’m trained in the secret of overcoming all things, whether in fullness or in hunger. And I find that the strength of Christ’s explosive power infuses me to conquer every difficulty. Philippians 4:12-13\n",
            "He will care for you as a shepherd tends his flock, gathering the weak lambs and taking them in his arms. He carries them close to his heart and gently leads those that have young. Isaiah 40:11\n",
            "When you pass through the deep, stormy sea, you can count on me to be there with you. When you pass through raging rivers, You will not drown. When you walk through persecution like fiery flames, you will not be burned; the flames will not harm you. Isaiah 43:2\n",
            "Yahweh responds, “But how could a loving mother forget her nursing child and not deeply love the one she bore? Even if a there is a mother who forgets her child, I could never, no never, forget you. Can’t you see? I have carved your name on the palms of my hands! Your walls are always my concern. Isaiah 49:16\n",
            "Even if the mountains were to crumble and the hills disappear, my heart of steadfast, faithful love will never leave you, and my covenant of peace with you will never be shaken,” says Yahweh, whose love and compassion will never give up on you. Isaiah 54:10\n",
            "Yet he was the one who carried our sicknesses and endured the torment of our sufferings. We viewed him as one who was being punished for something he himself had done, as one who was struck down by God and brought low. But it was because of our rebellious deeds that he was pierced and because of our sins that he was crushed. He endured the punishment that made us completely whole, and in his wounding we found our healing. Isaiah 53:4-5\n"
    };

    /**
     * Verse picked at random when the receiver is created
     */
    public String verse = verses_En[generador.nextInt(verses_En.length)];  //genero numero al azar
    /**
     * Holds the same verse as the verse field. onReceive reads this field, never the verse field
     * directly.
     */
    public String message = verse;

    /**
     * Receives intent indicating that user should be
     * notified about a specific event
     */
    @Override
    public void onReceive(Context context, Intent intent) {
            // Only the DISPLAY_NOTIFICATION action does anything. Any other action skips the whole
            // block, so the receiver posts nothing and returns. The comparison is exact and
            // case-sensitive, so the sender must use this same string.
            if (intent.getAction().equals("ns.Nazareth.Bible_NIV11_English.DISPLAY_NOTIFICATION")) {

                // Logs the matched action at debug level before any notification work begins.
                Log.d(TAG, "Broadcast received with action " + intent.getAction());
                // Channel id used twice below: by the NotificationCompat.Builder and by the
                // NotificationChannel created on Android O and later. Both must use the same id.
                // On those versions a notification posted to a channel id that was never created
                // is not shown.
                String CHANNEL_ID = "daily_verses";

                // Builds the text that is both shown and shared. It starts with an escaped emoji
                // prefix, then the chosen verse, which already ends in a newline. A second
                // newline, another escaped prefix and a fixed download line follow. Because the
                // verse's own newline and the added one both appear, a blank line separates the
                // verse from the download line.
                String share = "\uD83D\uDC96" + message+ "\n\uD83C\uDF81 "+
                            "Download Bibles: https://play.google.com/store/apps/dev?id=DEVELOPER_ID";

                //Launch app if notification is tapped
                Intent shareIntent = new Intent(context, DailyVerseActivity.class);
                // Marker extra whose key and value are both "ShareVerse". DailyVerseActivity can
                // test for it to tell that it was opened from this notification.
                shareIntent.putExtra("ShareVerse", "ShareVerse");
                // Passes the plain verse without the emoji prefix or download line. The decorated
                // version travels separately in the bundle below.
                shareIntent.putExtra("notificationShare", message);
                // Title extra with the same star-framed text used for the notification title and
                // ticker further down.
                shareIntent.putExtra("notificationTitle", "⭐Verse of the day⭐");
                // Title text stored under the DAILY_VERSE_TEXT key. It is kept apart from the
                // notification title, which reads "⭐Verse of the day⭐".
                final String EXTRA_TITLE_TEXT =
                        "Share Verse of the day";
                // Bundle holding the two keyed values; putExtras merges it into shareIntent next
                // to the three extras added above.
                Bundle infoBundle = new Bundle();
                // Stores the full decorated share string, emoji prefix and download line included,
                // under the DAILY_VERSE_NO key; despite its name, that key carries no number.
                infoBundle.putString(DAILY_VERSE_NO, share);
                // Under DAILY_VERSE_TEXT goes the share title, not the verse itself.
                infoBundle.putString(DAILY_VERSE_TEXT, EXTRA_TITLE_TEXT);
                // Merges the bundle into the intent. The bundle keys differ from the three extras
                // above, so nothing already set is overwritten.
                shareIntent.putExtras(infoBundle);
                // CLEAR_TOP with SINGLE_TOP means that when DailyVerseActivity is already in the
                // task, the activities above it are removed. If it ends up on top, the existing
                // instance gets the intent through onNewIntent instead of a second copy being
                // created. That path must read the new extras, or it keeps showing the old verse.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // Construct a back stack with the parents of DailyVerseActivity,
                // so pressing back from it returns to the parent screen.
                TaskStackBuilder stackBuilder =
                        TaskStackBuilder.create(context);
                // Adds the parent activities declared for DailyVerseActivity in the manifest, so
                // the synthetic back stack matches that declaration. This call must come before
                // addNextIntent, so the parents sit beneath the target activity.
                stackBuilder.addParentStack(DailyVerseActivity.class);
                // Puts shareIntent on top of the parent chain; it is the activity shown when the
                // notification is tapped.
                stackBuilder.addNextIntent(shareIntent);

                // The cast result is null-checked before each use below. That way channel creation
                // and posting are each skipped, instead of throwing, if no manager is returned.
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Fixed request code for the PendingIntent. Together with the intent contents, it
                // decides which earlier PendingIntent counts as "the same" one.
                int requestCode = 99881;


                // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with this request code
                // and matching intent before making a new one. An older notification's tap target
                // therefore stops working, and the new one always carries the latest verse in its
                // extras. The whole back stack built above is wrapped, not just shareIntent.
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(
                                requestCode, PendingIntent.FLAG_CANCEL_CURRENT);
                // Notification id, one above the request code, for example 99881 + 1 = 99882.
                // Because it never changes, each notify call replaces the notification already
                // shown under that id rather than adding another.
                int notificationId = requestCode + 1;

                // The builder only stores the channel id at this point. It does not need the
                // channel to exist yet; the channel only has to exist by the time notify is
                // called.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(context, CHANNEL_ID);
                // Default notification sound, passed to setSound below. On Android O and later the
                // channel's sound settings govern playback, so this value only affects earlier
                // versions.
                Uri soundUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


                // Channels exist only from Android O (API 26). Below that, this block is skipped,
                // and the builder's sound, light and priority-related settings apply directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // High importance lets the notification make a sound and appear as a heads-up
                    // alert on Android O and later.
                    int importance = NotificationManager.IMPORTANCE_HIGH;

                    if (notificationManager != null) {
                        // Channel name and description come from string resources, so the user
                        // sees them in system notification settings in the device language.
                        NotificationChannel mChannel = new NotificationChannel(
                                CHANNEL_ID, context.getString(R.string.daily_verses), importance);

                        mChannel.setDescription(context.getString(R.string.daily_verses_pref));
                        // Turns on the notification light for this channel; the color set next is
                        // only used if the device has such a light.
                        mChannel.enableLights(true);
                        // Configure the notification channel.

                        mChannel.setLightColor(Color.RED);

                        // Called on every broadcast. Creating a channel whose id already exists
                        // does not duplicate it: only its name and description are updated, and
                        // importance or light changes made later by the user are kept. Because it
                        // runs before notify, the channel always exists when the notification is
                        // posted.
                        notificationManager.createNotificationChannel(mChannel);
                    }
                }
                // The content text is the full share string, including the download line. The
                // ticker repeats the title. The color is the accent from the blue_grey_50
                // resource. Auto-cancel removes the notification once tapped, and the content
                // intent opens the back stack built above.
                notificationBuilder.setContentTitle("⭐Verse of the day⭐")
                        .setContentText(share)
                        .setSmallIcon(R.drawable.bible)
                        .setTicker("⭐Verse of the day⭐")
                        .setColor(ContextCompat.getColor(context, R.color.blue_grey_50))
                        .setSound(soundUri)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

                // Builds the immutable Notification from everything set on the builder.
                Notification notification = notificationBuilder.build();
                // Posting is skipped when there is no NotificationManager. In that case the
                // receiver ends with no notification and no error.
                if (notificationManager != null) {
                    // Posts under the fixed id 99882, replacing any earlier verse notification
                    // from this receiver instead of stacking a new one.
                    notificationManager.notify(notificationId, notification);
                }
        }

    }

}
